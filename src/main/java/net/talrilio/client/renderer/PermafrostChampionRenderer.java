/*
 * Draws the permafrost champion as a mob using the ModelIceChampionAvariel layer, with a 0.5
 * shadow radius and a fixed texture.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.client.model.ModelIceChampionAvariel;
import net.talrilio.entity.PermafrostChampionEntity;

public class PermafrostChampionRenderer extends MobRenderer<PermafrostChampionEntity, ModelIceChampionAvariel<PermafrostChampionEntity>> {
	public PermafrostChampionRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelIceChampionAvariel(context.m_174023_(ModelIceChampionAvariel.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(PermafrostChampionEntity entity) {
		// Every champion gets this one texture, since the entity argument is not read.
		return new ResourceLocation("tfd:textures/entities/permafrost_champion.png");
	}
}
