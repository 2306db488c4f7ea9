/*
 * Draws the dart-thrower pigmy mob through MobRenderer with a Modelpigmy baked from that model's
 * layer location and a 0.5 shadow radius.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.client.model.Modelpigmy;
import net.talrilio.entity.DartThrowerPigmyEntity;

public class DartThrowerPigmyRenderer extends MobRenderer<DartThrowerPigmyEntity, Modelpigmy<DartThrowerPigmyEntity>> {
	public DartThrowerPigmyRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelpigmy(context.m_174023_(Modelpigmy.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(DartThrowerPigmyEntity entity) {
		return new ResourceLocation("tfd:textures/entities/dart_thrower_pigmy.png");
	}
}
