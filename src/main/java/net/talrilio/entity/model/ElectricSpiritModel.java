/*
 * Points GeckoLib at the fixed "tfd" animation, geometry and texture resources used to draw
 * ElectricSpiritEntity.
 */
package net.talrilio.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.ElectricSpiritEntity;

import software.bernie.geckolib.model.GeoModel;

public class ElectricSpiritModel extends GeoModel<ElectricSpiritEntity> {
	@Override
	public ResourceLocation getAnimationResource(ElectricSpiritEntity entity) {
		return new ResourceLocation("tfd", "animations/electric_spirit.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ElectricSpiritEntity entity) {
		return new ResourceLocation("tfd", "geo/electric_spirit.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ElectricSpiritEntity entity) {
		// The texture path does not depend on the entity passed in, so every instance looks the
		// same.
		return new ResourceLocation("tfd", "textures/entities/electric_spirit.png");
	}
}
