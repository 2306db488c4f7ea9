/*
 * Draws the ice spirit through GeckoLib; the IceSpiritModel passed to the base constructor
 * supplies geometry, texture and animation.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.talrilio.entity.IceSpiritEntity;
import net.talrilio.entity.model.IceSpiritModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class IceSpiritRenderer extends GeoEntityRenderer<IceSpiritEntity> {
	public IceSpiritRenderer(EntityRendererProvider.Context context) {
		super(context, new IceSpiritModel());
	}
}
