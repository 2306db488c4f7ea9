/*
 * Maps IcePhoenixSpykeBombEntity to constant "tfd" GeckoLib files: an animation JSON, a geometry
 * JSON and a PNG texture.
 */
package net.talrilio.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.IcePhoenixSpykeBombEntity;

import software.bernie.geckolib.model.GeoModel;

public class IcePhoenixSpykeBombModel extends GeoModel<IcePhoenixSpykeBombEntity> {
	@Override
	public ResourceLocation getAnimationResource(IcePhoenixSpykeBombEntity entity) {
		return new ResourceLocation("tfd", "animations/ice_phoenix_spyke_bomb.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IcePhoenixSpykeBombEntity entity) {
		return new ResourceLocation("tfd", "geo/ice_phoenix_spyke_bomb.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IcePhoenixSpykeBombEntity entity) {
		// Because the entity is never consulted, every instance of this bomb is drawn with the
		// same image.
		return new ResourceLocation("tfd", "textures/entities/ice_phoenix_spyke_bomb.png");
	}
}
