/*
 * Points GeckoLib at MushriamEntity's fixed animation, geometry and texture files in the "tfd"
 * namespace.
 */
package net.talrilio.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.MushriamEntity;

import software.bernie.geckolib.model.GeoModel;

public class MushriamModel extends GeoModel<MushriamEntity> {
	@Override
	public ResourceLocation getAnimationResource(MushriamEntity entity) {
		return new ResourceLocation("tfd", "animations/mushriam.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MushriamEntity entity) {
		return new ResourceLocation("tfd", "geo/mushriam.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MushriamEntity entity) {
		// The texture never varies by instance, since the entity argument is ignored.
		return new ResourceLocation("tfd", "textures/entities/mushriam.png");
	}
}
