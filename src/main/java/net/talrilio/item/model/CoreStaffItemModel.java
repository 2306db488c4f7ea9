/*
 * Supplies GeckoLib with the geo model, animation and texture locations for CoreStaffItem, all in
 * the tfd namespace; each getter ignores its argument, so every instance of the item shares the
 * same three assets.
 */
package net.talrilio.item.model;

import net.minecraft.resources.ResourceLocation;
import net.talrilio.item.CoreStaffItem;

import software.bernie.geckolib.model.GeoModel;

public class CoreStaffItemModel extends GeoModel<CoreStaffItem> {
	@Override
	public ResourceLocation getAnimationResource(CoreStaffItem animatable) {
		return new ResourceLocation("tfd", "animations/core_staff.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CoreStaffItem animatable) {
		return new ResourceLocation("tfd", "geo/core_staff.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CoreStaffItem animatable) {
		return new ResourceLocation("tfd", "textures/item/core_staff.png");
	}
}
