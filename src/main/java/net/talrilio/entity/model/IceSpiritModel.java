/*
 * Resolves IceSpiritEntity's GeckoLib animation, geometry and texture to constant files under
 * "tfd".
 */
package net.talrilio.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.IceSpiritEntity;

import software.bernie.geckolib.model.GeoModel;

public class IceSpiritModel extends GeoModel<IceSpiritEntity> {
	@Override
	public ResourceLocation getAnimationResource(IceSpiritEntity entity) {
		return new ResourceLocation("tfd", "animations/ice_spirit.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IceSpiritEntity entity) {
		return new ResourceLocation("tfd", "geo/ice_spirit.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IceSpiritEntity entity) {
		// Nothing about the entity is read, so every ice spirit uses one texture.
		return new ResourceLocation("tfd", "textures/entities/ice_spirit.png");
	}
}
