/*
 * Draws the pigmy as a mob using the Modelpigmy layer, with a 0.5 shadow radius and a fixed
 * texture.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.client.model.Modelpigmy;
import net.talrilio.entity.PigmyEntity;

public class PigmyRenderer extends MobRenderer<PigmyEntity, Modelpigmy<PigmyEntity>> {
	public PigmyRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelpigmy(context.m_174023_(Modelpigmy.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(PigmyEntity entity) {
		// The path does not depend on the entity, so every pigmy looks the same.
		return new ResourceLocation("tfd:textures/entities/pigmy.png");
	}
}
