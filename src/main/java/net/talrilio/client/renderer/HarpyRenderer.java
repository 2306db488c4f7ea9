/*
 * Renders the harpy with GeckoLib's GeoEntityRenderer, driven by a new HarpyModel.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.talrilio.entity.HarpyEntity;
import net.talrilio.entity.model.HarpyModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HarpyRenderer extends GeoEntityRenderer<HarpyEntity> {
	public HarpyRenderer(EntityRendererProvider.Context context) {
		super(context, new HarpyModel());
	}
}
