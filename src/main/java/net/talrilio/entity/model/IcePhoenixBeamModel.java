/*
 * Tells GeckoLib which "tfd" animation, geometry and texture files to load for
 * IcePhoenixBeamEntity. Each path is fixed.
 */
package net.talrilio.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.IcePhoenixBeamEntity;

import software.bernie.geckolib.model.GeoModel;

public class IcePhoenixBeamModel extends GeoModel<IcePhoenixBeamEntity> {
	@Override
	public ResourceLocation getAnimationResource(IcePhoenixBeamEntity entity) {
		return new ResourceLocation("tfd", "animations/ice_phoenix_beam.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IcePhoenixBeamEntity entity) {
		return new ResourceLocation("tfd", "geo/ice_phoenix_beam.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IcePhoenixBeamEntity entity) {
		// Every beam instance shares this texture, since the entity argument is not read.
		return new ResourceLocation("tfd", "textures/entities/ice_phoenix_beam.png");
	}
}
