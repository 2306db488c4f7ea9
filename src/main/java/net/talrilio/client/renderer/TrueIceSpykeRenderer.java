/*
 * Renders the true ice spyke entity through GeckoLib, passing a TrueIceSpykeModel that each
 * renderer instance creates once in its constructor.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.talrilio.entity.TrueIceSpykeEntity;
import net.talrilio.entity.model.TrueIceSpykeModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TrueIceSpykeRenderer extends GeoEntityRenderer<TrueIceSpykeEntity> {
	public TrueIceSpykeRenderer(EntityRendererProvider.Context context) {
		super(context, new TrueIceSpykeModel());
	}
}
