/*
 * Provides a texture location for the high ice spirit attack entity and leaves every drawing step
 * to the base EntityRenderer.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.HighIceSpiritAttackEntity;

public class HighIceSpiritAttackRenderer extends EntityRenderer<HighIceSpiritAttackEntity> {
	public HighIceSpiritAttackRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(HighIceSpiritAttackEntity entity) {
		return new ResourceLocation("tfd:textures/entities/high_ice_spirit_attack.png");
	}
}
