/*
 * Supplies GeckoLib with the geo model, animation and texture locations for IcicleStaffItem, all
 * in the tfd namespace; each getter ignores its argument, so every instance of the item shares the
 * same three assets.
 */
package net.talrilio.item.model;

import net.minecraft.resources.ResourceLocation;
import net.talrilio.item.IcicleStaffItem;

import software.bernie.geckolib.model.GeoModel;

public class IcicleStaffItemModel extends GeoModel<IcicleStaffItem> {
	@Override
	public ResourceLocation getAnimationResource(IcicleStaffItem animatable) {
		return new ResourceLocation("tfd", "animations/icicle_staff.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IcicleStaffItem animatable) {
		return new ResourceLocation("tfd", "geo/icicle_staff.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IcicleStaffItem animatable) {
		return new ResourceLocation("tfd", "textures/item/icicle_staff.png");
	}
}
