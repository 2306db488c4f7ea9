/*
 * Draws the physical spirit through GeckoLib; the PhysicalSpiritModel passed to the base
 * constructor supplies geometry, texture and animation.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.talrilio.entity.PhysicalSpiritEntity;
import net.talrilio.entity.model.PhysicalSpiritModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PhysicalSpiritRenderer extends GeoEntityRenderer<PhysicalSpiritEntity> {
	public PhysicalSpiritRenderer(EntityRendererProvider.Context context) {
		super(context, new PhysicalSpiritModel());
	}
}
