/*
 * Renders the ice phoenix laser with GeckoLib's GeoEntityRenderer, which takes geometry, texture
 * and animation from a new IcePhoenixLaserModel.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.talrilio.entity.IcePhoenixLaserEntity;
import net.talrilio.entity.model.IcePhoenixLaserModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class IcePhoenixLaserRenderer extends GeoEntityRenderer<IcePhoenixLaserEntity> {
	public IcePhoenixLaserRenderer(EntityRendererProvider.Context context) {
		super(context, new IcePhoenixLaserModel());
	}
}
