/*
 * Provides constant "tfd" resource paths for IcePhoenixDefeatedEntity's GeckoLib animation,
 * geometry and texture, so GeckoLib can load and draw it.
 */
package net.talrilio.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.IcePhoenixDefeatedEntity;

import software.bernie.geckolib.model.GeoModel;

public class IcePhoenixDefeatedModel extends GeoModel<IcePhoenixDefeatedEntity> {
	@Override
	public ResourceLocation getAnimationResource(IcePhoenixDefeatedEntity entity) {
		return new ResourceLocation("tfd", "animations/ice_phoenix_defeated.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IcePhoenixDefeatedEntity entity) {
		return new ResourceLocation("tfd", "geo/ice_phoenix_defeated.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IcePhoenixDefeatedEntity entity) {
		// The path is chosen without looking at the entity, so each instance renders identically.
		return new ResourceLocation("tfd", "textures/entities/ice_phoenix_defeated.png");
	}
}
