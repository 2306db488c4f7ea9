/*
 * Draws the permafrost beast through GeckoLib; the PermafrostBeastModel passed to the base
 * constructor supplies geometry, texture and animation.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.talrilio.entity.PermafrostBeastEntity;
import net.talrilio.entity.model.PermafrostBeastModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PermafrostBeastRenderer extends GeoEntityRenderer<PermafrostBeastEntity> {
	public PermafrostBeastRenderer(EntityRendererProvider.Context context) {
		super(context, new PermafrostBeastModel());
	}
}
