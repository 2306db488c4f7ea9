/*
 * Renders the ice phoenix with GeckoLib's GeoEntityRenderer, which takes geometry, texture and
 * animation from a new IcePhoenixModel.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.talrilio.entity.IcePhoenixEntity;
import net.talrilio.entity.model.IcePhoenixModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class IcePhoenixRenderer extends GeoEntityRenderer<IcePhoenixEntity> {
	public IcePhoenixRenderer(EntityRendererProvider.Context context) {
		super(context, new IcePhoenixModel());
	}
}
