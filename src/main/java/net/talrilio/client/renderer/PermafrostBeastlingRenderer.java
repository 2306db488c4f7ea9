/*
 * Draws the permafrost beastling as a mob using the ModelPermaFrost_Beast layer, with a 0.5 shadow
 * radius and a fixed texture.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.client.model.ModelPermaFrost_Beast;
import net.talrilio.entity.PermafrostBeastlingEntity;

public class PermafrostBeastlingRenderer extends MobRenderer<PermafrostBeastlingEntity, ModelPermaFrost_Beast<PermafrostBeastlingEntity>> {
	public PermafrostBeastlingRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelPermaFrost_Beast(context.m_174023_(ModelPermaFrost_Beast.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(PermafrostBeastlingEntity entity) {
		// The entity argument is not read, so every beastling gets this same texture on the model.
		return new ResourceLocation("tfd:textures/entities/permafrost_beastling.png");
	}
}
