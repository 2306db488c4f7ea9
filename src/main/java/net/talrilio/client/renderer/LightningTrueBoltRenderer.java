/*
 * Draws the lightning true bolt as a mob using the library's HumanoidModel baked from
 * ModelLayers.f_171162_, with a 0.5 shadow radius and a fixed texture.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.LightningTrueBoltEntity;

public class LightningTrueBoltRenderer extends MobRenderer<LightningTrueBoltEntity, HumanoidModel<LightningTrueBoltEntity>> {
	public LightningTrueBoltRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(LightningTrueBoltEntity entity) {
		// The entity argument is not read, so every bolt gets this texture over the humanoid
		// shape.
		return new ResourceLocation("tfd:textures/entities/lightning_true_bolt.png");
	}
}
