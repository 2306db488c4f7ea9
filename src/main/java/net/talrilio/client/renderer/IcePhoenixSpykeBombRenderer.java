/*
 * Draws the ice phoenix spyke bomb through GeckoLib, using the IcePhoenixSpykeBombModel given to
 * the base constructor for geometry, texture and animation.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.talrilio.entity.IcePhoenixSpykeBombEntity;
import net.talrilio.entity.model.IcePhoenixSpykeBombModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class IcePhoenixSpykeBombRenderer extends GeoEntityRenderer<IcePhoenixSpykeBombEntity> {
	public IcePhoenixSpykeBombRenderer(EntityRendererProvider.Context context) {
		// No texture method is overridden here, so the texture comes from the model.
		super(context, new IcePhoenixSpykeBombModel());
	}
}
