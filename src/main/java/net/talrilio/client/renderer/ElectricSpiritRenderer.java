/*
 * Renders the electric spirit with GeckoLib's GeoEntityRenderer, which takes geometry, texture and
 * animation from a new ElectricSpiritModel.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.talrilio.entity.ElectricSpiritEntity;
import net.talrilio.entity.model.ElectricSpiritModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ElectricSpiritRenderer extends GeoEntityRenderer<ElectricSpiritEntity> {
	public ElectricSpiritRenderer(EntityRendererProvider.Context context) {
		super(context, new ElectricSpiritModel());
	}
}
