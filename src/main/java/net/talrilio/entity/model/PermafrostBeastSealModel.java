/*
 * Supplies constant "tfd" GeckoLib resource paths for PermafrostBeastSealEntity: its animation,
 * geometry and texture files.
 */
package net.talrilio.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.PermafrostBeastSealEntity;

import software.bernie.geckolib.model.GeoModel;

public class PermafrostBeastSealModel extends GeoModel<PermafrostBeastSealEntity> {
	@Override
	public ResourceLocation getAnimationResource(PermafrostBeastSealEntity entity) {
		return new ResourceLocation("tfd", "animations/permafrost_beast_seal.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PermafrostBeastSealEntity entity) {
		return new ResourceLocation("tfd", "geo/permafrost_beast_seal.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PermafrostBeastSealEntity entity) {
		// Because the entity argument is unused, all seal instances share this single texture
		// image.
		return new ResourceLocation("tfd", "textures/entities/permafrost_beast_seal.png");
	}
}
