/*
 * Draws the mob named IceGolemStregth through MobRenderer, with a ModelIceGolemStregth baked from
 * its layer location and a shadow radius of 0.5.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.client.model.ModelIceGolemStregth;
import net.talrilio.entity.IceGolemStregthEntity;

public class IceGolemStregthRenderer extends MobRenderer<IceGolemStregthEntity, ModelIceGolemStregth<IceGolemStregthEntity>> {
	public IceGolemStregthRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelIceGolemStregth(context.m_174023_(ModelIceGolemStregth.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(IceGolemStregthEntity entity) {
		return new ResourceLocation("tfd:textures/entities/ice_golem_stregth.png");
	}
}
