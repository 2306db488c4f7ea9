/*
 * Supplies GeckoLib resources for IcePhoenixEntity. The animation and geometry paths are fixed,
 * but the texture is chosen per entity.
 */
package net.talrilio.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.IcePhoenixEntity;

import software.bernie.geckolib.model.GeoModel;

public class IcePhoenixModel extends GeoModel<IcePhoenixEntity> {
	@Override
	public ResourceLocation getAnimationResource(IcePhoenixEntity entity) {
		return new ResourceLocation("tfd", "animations/ice_phoenix.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IcePhoenixEntity entity) {
		return new ResourceLocation("tfd", "geo/ice_phoenix.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IcePhoenixEntity entity) {
		// The file name comes from entity.getTexture(): a value of ice_phoenix gives
		// textures/entities/ice_phoenix.png. That value must be a legal resource path, or the
		// ResourceLocation constructor throws.
		return new ResourceLocation("tfd", "textures/entities/" + entity.getTexture() + ".png");
	}
}
