/*
 * Draws the ice phoenix spyke through GeckoLib; geometry, texture and animation all come from the
 * IcePhoenixSpykeModel given to the base constructor.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.talrilio.entity.IcePhoenixSpykeEntity;
import net.talrilio.entity.model.IcePhoenixSpykeModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class IcePhoenixSpykeRenderer extends GeoEntityRenderer<IcePhoenixSpykeEntity> {
	public IcePhoenixSpykeRenderer(EntityRendererProvider.Context context) {
		super(context, new IcePhoenixSpykeModel());
	}
}
