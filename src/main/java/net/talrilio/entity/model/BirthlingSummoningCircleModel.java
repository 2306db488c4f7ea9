/*
 * Supplies GeckoLib with constant "tfd" resource paths for BirthlingSummoningCircleEntity: its
 * animation JSON, its geometry JSON and its PNG texture.
 */
package net.talrilio.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.BirthlingSummoningCircleEntity;

import software.bernie.geckolib.model.GeoModel;

public class BirthlingSummoningCircleModel extends GeoModel<BirthlingSummoningCircleEntity> {
	@Override
	public ResourceLocation getAnimationResource(BirthlingSummoningCircleEntity entity) {
		return new ResourceLocation("tfd", "animations/birthling_summoning_circle.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BirthlingSummoningCircleEntity entity) {
		return new ResourceLocation("tfd", "geo/birthling_summoning_circle.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BirthlingSummoningCircleEntity entity) {
		// The same texture is returned for every circle because the entity parameter is ignored.
		return new ResourceLocation("tfd", "textures/entities/birthling_summoning_circle.png");
	}
}
