/*
 * Tells GeckoLib where PermafrostBeastLesserCircleEntity's animation, geometry and texture live.
 * Each is a constant path in the "tfd" namespace.
 */
package net.talrilio.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.PermafrostBeastLesserCircleEntity;

import software.bernie.geckolib.model.GeoModel;

public class PermafrostBeastLesserCircleModel extends GeoModel<PermafrostBeastLesserCircleEntity> {
	@Override
	public ResourceLocation getAnimationResource(PermafrostBeastLesserCircleEntity entity) {
		return new ResourceLocation("tfd", "animations/permafrost_beast_lesser_circle.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PermafrostBeastLesserCircleEntity entity) {
		return new ResourceLocation("tfd", "geo/permafrost_beast_lesser_circle.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PermafrostBeastLesserCircleEntity entity) {
		// No per-entity data is used in building this path, so every lesser circle instance
		// renders with the same texture.
		return new ResourceLocation("tfd", "textures/entities/permafrost_beast_lesser_circle.png");
	}
}
