/*
 * Supplies GeckoLib with the geo model, animation and texture locations for BirthlingStaffItem,
 * all in the tfd namespace under beastling_staff paths; each getter ignores its argument, so every
 * instance shares the same three assets.
 */
package net.talrilio.item.model;

import net.minecraft.resources.ResourceLocation;
import net.talrilio.item.BirthlingStaffItem;

import software.bernie.geckolib.model.GeoModel;

public class BirthlingStaffItemModel extends GeoModel<BirthlingStaffItem> {
	@Override
	public ResourceLocation getAnimationResource(BirthlingStaffItem animatable) {
		return new ResourceLocation("tfd", "animations/beastling_staff.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BirthlingStaffItem animatable) {
		return new ResourceLocation("tfd", "geo/beastling_staff.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BirthlingStaffItem animatable) {
		return new ResourceLocation("tfd", "textures/item/beastling_staff.png");
	}
}
