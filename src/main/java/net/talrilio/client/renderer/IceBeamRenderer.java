/*
 * Supplies the ice beam's texture location and leaves all drawing to the inherited EntityRenderer.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.IceBeamEntity;

public class IceBeamRenderer extends EntityRenderer<IceBeamEntity> {
	public IceBeamRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(IceBeamEntity entity) {
		return new ResourceLocation("tfd:textures/entities/ice_beam.png");
	}
}
