/*
 * Renders the spyke bomb with GeckoLib's GeoEntityRenderer, which takes geometry, texture and
 * animation from a new AvarielSpykeBombModel.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.talrilio.entity.AvarielSpykeBombEntity;
import net.talrilio.entity.model.AvarielSpykeBombModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AvarielSpykeBombRenderer extends GeoEntityRenderer<AvarielSpykeBombEntity> {
	public AvarielSpykeBombRenderer(EntityRendererProvider.Context context) {
		super(context, new AvarielSpykeBombModel());
	}
}
