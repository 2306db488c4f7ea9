/*
 * Returns constant "tfd" resource locations for LesserIceSpiritEntity's GeckoLib animation,
 * geometry and texture.
 */
package net.talrilio.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.LesserIceSpiritEntity;

import software.bernie.geckolib.model.GeoModel;

public class LesserIceSpiritModel extends GeoModel<LesserIceSpiritEntity> {
	@Override
	public ResourceLocation getAnimationResource(LesserIceSpiritEntity entity) {
		return new ResourceLocation("tfd", "animations/lesser_ice_spirit.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LesserIceSpiritEntity entity) {
		return new ResourceLocation("tfd", "geo/lesser_ice_spirit.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LesserIceSpiritEntity entity) {
		// Since the entity parameter is unused, each lesser ice spirit is drawn with this same
		// file.
		return new ResourceLocation("tfd", "textures/entities/lesser_ice_spirit.png");
	}
}
