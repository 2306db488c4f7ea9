/*
 * Draws the permafrost beast lesser circle through GeckoLib; the PermafrostBeastLesserCircleModel
 * passed to the base constructor supplies geometry, texture and animation.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.talrilio.entity.PermafrostBeastLesserCircleEntity;
import net.talrilio.entity.model.PermafrostBeastLesserCircleModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PermafrostBeastLesserCircleRenderer extends GeoEntityRenderer<PermafrostBeastLesserCircleEntity> {
	public PermafrostBeastLesserCircleRenderer(EntityRendererProvider.Context context) {
		super(context, new PermafrostBeastLesserCircleModel());
	}
}
