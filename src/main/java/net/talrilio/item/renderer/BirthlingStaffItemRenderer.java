/*
 * A GeckoLib GeoItemRenderer for BirthlingStaffItem that draws it with a new
 * BirthlingStaffItemModel created per renderer instance.
 */
package net.talrilio.item.renderer;

import net.talrilio.item.BirthlingStaffItem;
import net.talrilio.item.model.BirthlingStaffItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class BirthlingStaffItemRenderer extends GeoItemRenderer<BirthlingStaffItem> {
	public BirthlingStaffItemRenderer() {
		super(new BirthlingStaffItemModel());
	}
}
