/*
 * Gives the icyllium blowgun entity a renderer with no model of its own; m_7392_ is not
 * overridden, so drawing is left to EntityRenderer.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.IcylliumBlowgunEntity;

public class IcylliumBlowgunRenderer extends EntityRenderer<IcylliumBlowgunEntity> {
	public IcylliumBlowgunRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(IcylliumBlowgunEntity entity) {
		// The same path is returned whatever entity is passed in.
		return new ResourceLocation("tfd:textures/entities/icyllium_blowgun.png");
	}
}
