/*
 * Renders the ice phoenix beam with GeckoLib's GeoEntityRenderer, which takes geometry, texture
 * and animation from a new IcePhoenixBeamModel.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.talrilio.entity.IcePhoenixBeamEntity;
import net.talrilio.entity.model.IcePhoenixBeamModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class IcePhoenixBeamRenderer extends GeoEntityRenderer<IcePhoenixBeamEntity> {
	public IcePhoenixBeamRenderer(EntityRendererProvider.Context context) {
		super(context, new IcePhoenixBeamModel());
	}
}
