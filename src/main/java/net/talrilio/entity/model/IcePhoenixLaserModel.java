/*
 * Directs GeckoLib to the fixed "tfd" animation, geo and texture resources for
 * IcePhoenixLaserEntity.
 */
package net.talrilio.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.IcePhoenixLaserEntity;

import software.bernie.geckolib.model.GeoModel;

public class IcePhoenixLaserModel extends GeoModel<IcePhoenixLaserEntity> {
	@Override
	public ResourceLocation getAnimationResource(IcePhoenixLaserEntity entity) {
		return new ResourceLocation("tfd", "animations/ice_phoenix_laser.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IcePhoenixLaserEntity entity) {
		return new ResourceLocation("tfd", "geo/ice_phoenix_laser.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IcePhoenixLaserEntity entity) {
		// The entity argument plays no part, so one texture serves every laser.
		return new ResourceLocation("tfd", "textures/entities/ice_phoenix_laser.png");
	}
}
