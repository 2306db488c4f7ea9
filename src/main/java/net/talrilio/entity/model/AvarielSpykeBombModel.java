/*
 * Maps AvarielSpykeBombEntity to its GeckoLib animation, geo and texture files under the "tfd"
 * namespace. The paths are constant.
 */
package net.talrilio.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.AvarielSpykeBombEntity;

import software.bernie.geckolib.model.GeoModel;

public class AvarielSpykeBombModel extends GeoModel<AvarielSpykeBombEntity> {
	@Override
	public ResourceLocation getAnimationResource(AvarielSpykeBombEntity entity) {
		return new ResourceLocation("tfd", "animations/avariel_spyke_bomb.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AvarielSpykeBombEntity entity) {
		return new ResourceLocation("tfd", "geo/avariel_spyke_bomb.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(AvarielSpykeBombEntity entity) {
		// No per-entity state is consulted, so all instances share this one texture.
		return new ResourceLocation("tfd", "textures/entities/avariel_spyke_bomb.png");
	}
}
