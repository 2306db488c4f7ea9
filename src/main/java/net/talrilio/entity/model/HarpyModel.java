/*
 * Resolves HarpyEntity's GeckoLib animation, geometry and texture to constant files in the "tfd"
 * namespace.
 */
package net.talrilio.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.HarpyEntity;

import software.bernie.geckolib.model.GeoModel;

public class HarpyModel extends GeoModel<HarpyEntity> {
	@Override
	public ResourceLocation getAnimationResource(HarpyEntity entity) {
		return new ResourceLocation("tfd", "animations/harpy.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HarpyEntity entity) {
		return new ResourceLocation("tfd", "geo/harpy.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HarpyEntity entity) {
		// The entity is ignored here, so every harpy shares one texture.
		return new ResourceLocation("tfd", "textures/entities/harpy.png");
	}
}
