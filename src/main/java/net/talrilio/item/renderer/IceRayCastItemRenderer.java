/*
 * Renders IceRayCastItem through GeckoLib's GeoItemRenderer, with each renderer owning its own
 * IceRayCastItemModel instance.
 */
package net.talrilio.item.renderer;

import net.talrilio.item.IceRayCastItem;
import net.talrilio.item.model.IceRayCastItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class IceRayCastItemRenderer extends GeoItemRenderer<IceRayCastItem> {
	public IceRayCastItemRenderer() {
		super(new IceRayCastItemModel());
	}
}
