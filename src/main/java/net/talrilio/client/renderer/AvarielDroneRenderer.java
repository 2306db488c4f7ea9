/*
 * Renders the drone with GeckoLib's GeoEntityRenderer, which takes geometry, texture and animation
 * from the AvarielDroneModel created once per renderer here.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.talrilio.entity.AvarielDroneEntity;
import net.talrilio.entity.model.AvarielDroneModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AvarielDroneRenderer extends GeoEntityRenderer<AvarielDroneEntity> {
	public AvarielDroneRenderer(EntityRendererProvider.Context context) {
		super(context, new AvarielDroneModel());
	}
}
