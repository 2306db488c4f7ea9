/*
 * Draws the permafrost beast seal through GeckoLib; the PermafrostBeastSealModel passed to the
 * base constructor supplies geometry, texture and animation.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.talrilio.entity.PermafrostBeastSealEntity;
import net.talrilio.entity.model.PermafrostBeastSealModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PermafrostBeastSealRenderer extends GeoEntityRenderer<PermafrostBeastSealEntity> {
	public PermafrostBeastSealRenderer(EntityRendererProvider.Context context) {
		super(context, new PermafrostBeastSealModel());
	}
}
