/*
 * Renders the high ice spirit with GeckoLib's GeoEntityRenderer, which uses a new
 * HighIceSpiritModel.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.talrilio.entity.HighIceSpiritEntity;
import net.talrilio.entity.model.HighIceSpiritModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HighIceSpiritRenderer extends GeoEntityRenderer<HighIceSpiritEntity> {
	public HighIceSpiritRenderer(EntityRendererProvider.Context context) {
		super(context, new HighIceSpiritModel());
	}
}
