/*
 * Renders the ice golem with GeckoLib's GeoEntityRenderer, driven by a new IceGolemModel.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.talrilio.entity.IceGolemEntity;
import net.talrilio.entity.model.IceGolemModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class IceGolemRenderer extends GeoEntityRenderer<IceGolemEntity> {
	public IceGolemRenderer(EntityRendererProvider.Context context) {
		super(context, new IceGolemModel());
	}
}
