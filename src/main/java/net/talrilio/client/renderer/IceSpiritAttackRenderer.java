/*
 * Gives the ice spirit attack entity a renderer with no model of its own; m_7392_ is not
 * overridden, so drawing is left to EntityRenderer.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.IceSpiritAttackEntity;

public class IceSpiritAttackRenderer extends EntityRenderer<IceSpiritAttackEntity> {
	public IceSpiritAttackRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(IceSpiritAttackEntity entity) {
		// The path does not depend on the entity passed in.
		return new ResourceLocation("tfd:textures/entities/ice_spirit_attack.png");
	}
}
