/*
 * Draws the ice golem core through MobRenderer with a ModelIceGolemCore baked from that model's
 * layer location and a shadow radius of 0.5.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.client.model.ModelIceGolemCore;
import net.talrilio.entity.IceGolemCoreEntity;

public class IceGolemCoreRenderer extends MobRenderer<IceGolemCoreEntity, ModelIceGolemCore<IceGolemCoreEntity>> {
	public IceGolemCoreRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelIceGolemCore(context.m_174023_(ModelIceGolemCore.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(IceGolemCoreEntity entity) {
		return new ResourceLocation("tfd:textures/entities/ice_golem_core.png");
	}
}
