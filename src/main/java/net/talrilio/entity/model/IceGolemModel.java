/*
 * Links IceGolemEntity to its GeckoLib animation, geometry and texture resources, all constant
 * paths under "tfd".
 */
package net.talrilio.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.IceGolemEntity;

import software.bernie.geckolib.model.GeoModel;

public class IceGolemModel extends GeoModel<IceGolemEntity> {
	@Override
	public ResourceLocation getAnimationResource(IceGolemEntity entity) {
		return new ResourceLocation("tfd", "animations/ice_golem.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IceGolemEntity entity) {
		return new ResourceLocation("tfd", "geo/ice_golem.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IceGolemEntity entity) {
		// The entity parameter is unused, so every golem gets the same texture.
		return new ResourceLocation("tfd", "textures/entities/ice_golem.png");
	}
}
