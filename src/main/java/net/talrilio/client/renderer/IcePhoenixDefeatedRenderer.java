/*
 * Renders the defeated ice phoenix with GeckoLib's GeoEntityRenderer, which takes geometry,
 * texture and animation from a new IcePhoenixDefeatedModel.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.talrilio.entity.IcePhoenixDefeatedEntity;
import net.talrilio.entity.model.IcePhoenixDefeatedModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class IcePhoenixDefeatedRenderer extends GeoEntityRenderer<IcePhoenixDefeatedEntity> {
	public IcePhoenixDefeatedRenderer(EntityRendererProvider.Context context) {
		super(context, new IcePhoenixDefeatedModel());
	}
}
