/*
 * Gives the will entity a texture location only; every drawing step is inherited from
 * EntityRenderer.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.IceGolemWillEntity;

public class IceGolemWillRenderer extends EntityRenderer<IceGolemWillEntity> {
	public IceGolemWillRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(IceGolemWillEntity entity) {
		return new ResourceLocation("tfd:textures/entities/ice_golem_will.png");
	}
}
