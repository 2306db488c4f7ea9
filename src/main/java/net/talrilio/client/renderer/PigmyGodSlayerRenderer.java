/*
 * Draws the pigmy god slayer as a mob using the Modelpigmy_god_slayer layer, with a 0.5 shadow
 * radius and a fixed texture.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.client.model.Modelpigmy_god_slayer;
import net.talrilio.entity.PigmyGodSlayerEntity;

public class PigmyGodSlayerRenderer extends MobRenderer<PigmyGodSlayerEntity, Modelpigmy_god_slayer<PigmyGodSlayerEntity>> {
	public PigmyGodSlayerRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelpigmy_god_slayer(context.m_174023_(Modelpigmy_god_slayer.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(PigmyGodSlayerEntity entity) {
		// The entity argument is not read, so all god slayers share this texture on their own
		// layer.
		return new ResourceLocation("tfd:textures/entities/pigmy_god_slayer.png");
	}
}
