/*
 * Draws the snowincho as a mob using the ModelSnowincho layer, with a 0.5 shadow radius and a
 * fixed texture.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.client.model.ModelSnowincho;
import net.talrilio.entity.SnowinchoEntity;

public class SnowinchoRenderer extends MobRenderer<SnowinchoEntity, ModelSnowincho<SnowinchoEntity>> {
	public SnowinchoRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelSnowincho(context.m_174023_(ModelSnowincho.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(SnowinchoEntity entity) {
		// The path does not depend on the entity, so every snowincho gets this texture.
		return new ResourceLocation("tfd:textures/entities/snowincho.png");
	}
}
