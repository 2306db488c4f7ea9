/*
 * Draws the valor golem through MobRenderer with a Modelicyllium_golem_valor baked from that
 * model's layer location and a 0.5 shadow radius.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.client.model.Modelicyllium_golem_valor;
import net.talrilio.entity.IceGolemValorEntity;

public class IceGolemValorRenderer extends MobRenderer<IceGolemValorEntity, Modelicyllium_golem_valor<IceGolemValorEntity>> {
	public IceGolemValorRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelicyllium_golem_valor(context.m_174023_(Modelicyllium_golem_valor.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(IceGolemValorEntity entity) {
		return new ResourceLocation("tfd:textures/entities/ice_golem_valor.png");
	}
}
