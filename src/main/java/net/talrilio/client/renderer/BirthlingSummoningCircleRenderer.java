/*
 * Renders the summoning circle with GeckoLib's GeoEntityRenderer, which takes geometry, texture
 * and animation from the BirthlingSummoningCircleModel instance created here.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.talrilio.entity.BirthlingSummoningCircleEntity;
import net.talrilio.entity.model.BirthlingSummoningCircleModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BirthlingSummoningCircleRenderer extends GeoEntityRenderer<BirthlingSummoningCircleEntity> {
	public BirthlingSummoningCircleRenderer(EntityRendererProvider.Context context) {
		super(context, new BirthlingSummoningCircleModel());
	}
}
