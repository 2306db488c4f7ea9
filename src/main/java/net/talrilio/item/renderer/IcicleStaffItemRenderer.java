/*
 * A GeckoLib GeoItemRenderer for IcicleStaffItem; the constructor gives the superclass a new
 * IcicleStaffItemModel to render with.
 */
package net.talrilio.item.renderer;

import net.talrilio.item.IcicleStaffItem;
import net.talrilio.item.model.IcicleStaffItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class IcicleStaffItemRenderer extends GeoItemRenderer<IcicleStaffItem> {
	public IcicleStaffItemRenderer() {
		super(new IcicleStaffItemModel());
	}
}
