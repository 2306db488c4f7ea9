/*
 * Maps PhysicalSpiritEntity to fixed "tfd" animation, geometry and texture resources for GeckoLib
 * rendering.
 */
package net.talrilio.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.PhysicalSpiritEntity;

import software.bernie.geckolib.model.GeoModel;

public class PhysicalSpiritModel extends GeoModel<PhysicalSpiritEntity> {
	@Override
	public ResourceLocation getAnimationResource(PhysicalSpiritEntity entity) {
		return new ResourceLocation("tfd", "animations/physical_spirit.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PhysicalSpiritEntity entity) {
		return new ResourceLocation("tfd", "geo/physical_spirit.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PhysicalSpiritEntity entity) {
		// The texture is the same for every instance, since nothing is read from the entity.
		return new ResourceLocation("tfd", "textures/entities/physical_spirit.png");
	}
}
