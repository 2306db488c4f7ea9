/*
 * A GeckoLib item renderer binding CoreStaffItem to a freshly constructed CoreStaffItemModel
 * supplied to its superclass.
 */
package net.talrilio.item.renderer;

import net.talrilio.item.CoreStaffItem;
import net.talrilio.item.model.CoreStaffItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class CoreStaffItemRenderer extends GeoItemRenderer<CoreStaffItem> {
	public CoreStaffItemRenderer() {
		super(new CoreStaffItemModel());
	}
}
