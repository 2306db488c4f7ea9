/*
 * Gives GeckoLib the animation, geometry and texture locations for AvarielDroneEntity, each a
 * fixed path in the "tfd" namespace.
 */
package net.talrilio.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.AvarielDroneEntity;

import software.bernie.geckolib.model.GeoModel;

public class AvarielDroneModel extends GeoModel<AvarielDroneEntity> {
	@Override
	public ResourceLocation getAnimationResource(AvarielDroneEntity entity) {
		return new ResourceLocation("tfd", "animations/avariel_drone.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AvarielDroneEntity entity) {
		return new ResourceLocation("tfd", "geo/avariel_drone.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(AvarielDroneEntity entity) {
		// The entity argument is never read, so every drone renders with the same texture.
		return new ResourceLocation("tfd", "textures/entities/avariel_drone.png");
	}
}
