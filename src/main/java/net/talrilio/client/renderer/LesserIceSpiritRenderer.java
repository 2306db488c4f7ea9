/*
 * Draws the lesser ice spirit through GeckoLib; the LesserIceSpiritModel passed to the base
 * constructor supplies geometry, texture and animation.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.talrilio.entity.LesserIceSpiritEntity;
import net.talrilio.entity.model.LesserIceSpiritModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class LesserIceSpiritRenderer extends GeoEntityRenderer<LesserIceSpiritEntity> {
	public LesserIceSpiritRenderer(EntityRendererProvider.Context context) {
		super(context, new LesserIceSpiritModel());
	}
}
