/*
 * Supplies only a texture location for this entity. It overrides no drawing method, so everything
 * it renders comes from the base EntityRenderer.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.BlazeRodRepeaterEntity;

public class BlazeRodRepeaterRenderer extends EntityRenderer<BlazeRodRepeaterEntity> {
	public BlazeRodRepeaterRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(BlazeRodRepeaterEntity entity) {
		return new ResourceLocation("tfd:textures/entities/blaze_rod_repeater.png");
	}
}
