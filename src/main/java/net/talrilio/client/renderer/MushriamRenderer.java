/*
 * Draws the mushriam through GeckoLib; the MushriamModel passed to the base constructor supplies
 * geometry, texture and animation.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.talrilio.entity.MushriamEntity;
import net.talrilio.entity.model.MushriamModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MushriamRenderer extends GeoEntityRenderer<MushriamEntity> {
	public MushriamRenderer(EntityRendererProvider.Context context) {
		super(context, new MushriamModel());
	}
}
