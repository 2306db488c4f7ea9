/*
 * Returns fixed "tfd" locations for HighIceSpiritEntity's GeckoLib animation file, geometry file
 * and texture image.
 */
package net.talrilio.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.HighIceSpiritEntity;

import software.bernie.geckolib.model.GeoModel;

public class HighIceSpiritModel extends GeoModel<HighIceSpiritEntity> {
	@Override
	public ResourceLocation getAnimationResource(HighIceSpiritEntity entity) {
		return new ResourceLocation("tfd", "animations/high_ice_spirit.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HighIceSpiritEntity entity) {
		return new ResourceLocation("tfd", "geo/high_ice_spirit.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HighIceSpiritEntity entity) {
		// No instance data affects this path, so every high ice spirit uses the same image.
		return new ResourceLocation("tfd", "textures/entities/high_ice_spirit.png");
	}
}
