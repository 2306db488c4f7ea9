/*
 * Links PermafrostBeastEntity to its GeckoLib animation, geometry and texture resources, all fixed
 * "tfd" paths.
 */
package net.talrilio.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.PermafrostBeastEntity;

import software.bernie.geckolib.model.GeoModel;

public class PermafrostBeastModel extends GeoModel<PermafrostBeastEntity> {
	@Override
	public ResourceLocation getAnimationResource(PermafrostBeastEntity entity) {
		return new ResourceLocation("tfd", "animations/permafrost_beast.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PermafrostBeastEntity entity) {
		return new ResourceLocation("tfd", "geo/permafrost_beast.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PermafrostBeastEntity entity) {
		// The entity is not consulted here, so every permafrost beast is drawn with one texture.
		return new ResourceLocation("tfd", "textures/entities/permafrost_beast.png");
	}
}
