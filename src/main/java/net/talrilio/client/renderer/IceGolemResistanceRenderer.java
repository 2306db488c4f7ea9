/*
 * Draws the ice golem resistance mob through MobRenderer with a ModelIceGolemResistance baked from
 * that model's layer location and a 0.5 shadow radius.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.client.model.ModelIceGolemResistance;
import net.talrilio.entity.IceGolemResistanceEntity;

public class IceGolemResistanceRenderer extends MobRenderer<IceGolemResistanceEntity, ModelIceGolemResistance<IceGolemResistanceEntity>> {
	public IceGolemResistanceRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelIceGolemResistance(context.m_174023_(ModelIceGolemResistance.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(IceGolemResistanceEntity entity) {
		return new ResourceLocation("tfd:textures/entities/ice_golem_resistance.png");
	}
}
