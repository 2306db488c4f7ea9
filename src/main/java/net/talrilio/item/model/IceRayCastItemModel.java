/*
 * Supplies GeckoLib with the geo model, animation and texture locations for IceRayCastItem, all in
 * the tfd namespace; each getter ignores its argument, so every instance of the item shares the
 * same three assets.
 */
package net.talrilio.item.model;

import net.minecraft.resources.ResourceLocation;
import net.talrilio.item.IceRayCastItem;

import software.bernie.geckolib.model.GeoModel;

public class IceRayCastItemModel extends GeoModel<IceRayCastItem> {
	@Override
	public ResourceLocation getAnimationResource(IceRayCastItem animatable) {
		return new ResourceLocation("tfd", "animations/ice_ray_cast.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IceRayCastItem animatable) {
		return new ResourceLocation("tfd", "geo/ice_ray_cast.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IceRayCastItem animatable) {
		return new ResourceLocation("tfd", "textures/item/ice_ray_cast.png");
	}
}
