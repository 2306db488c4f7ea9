/*
 * Gives GeckoLib the constant "tfd" animation, geometry and texture locations used for
 * TrueIceSpykeEntity.
 */
package net.talrilio.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.TrueIceSpykeEntity;

import software.bernie.geckolib.model.GeoModel;

public class TrueIceSpykeModel extends GeoModel<TrueIceSpykeEntity> {
	@Override
	public ResourceLocation getAnimationResource(TrueIceSpykeEntity entity) {
		return new ResourceLocation("tfd", "animations/true_ice_spyke.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TrueIceSpykeEntity entity) {
		return new ResourceLocation("tfd", "geo/true_ice_spyke.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TrueIceSpykeEntity entity) {
		// Every instance resolves to this path, because the entity parameter is ignored.
		return new ResourceLocation("tfd", "textures/entities/true_ice_spyke.png");
	}
}
