/*
 * Gives GeckoLib the fixed "tfd" animation, geometry and texture locations for
 * IcePhoenixSpykeEntity.
 */
package net.talrilio.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.IcePhoenixSpykeEntity;

import software.bernie.geckolib.model.GeoModel;

public class IcePhoenixSpykeModel extends GeoModel<IcePhoenixSpykeEntity> {
	@Override
	public ResourceLocation getAnimationResource(IcePhoenixSpykeEntity entity) {
		return new ResourceLocation("tfd", "animations/ice_phoenix_spyke.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IcePhoenixSpykeEntity entity) {
		return new ResourceLocation("tfd", "geo/ice_phoenix_spyke.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IcePhoenixSpykeEntity entity) {
		// The returned location ignores its entity argument, so all instances share this texture.
		return new ResourceLocation("tfd", "textures/entities/ice_phoenix_spyke.png");
	}
}
