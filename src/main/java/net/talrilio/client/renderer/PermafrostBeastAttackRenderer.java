/*
 * Gives the permafrost beast attack entity a renderer with no model of its own; m_7392_ is not
 * overridden, so drawing is left to EntityRenderer.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.PermafrostBeastAttackEntity;

public class PermafrostBeastAttackRenderer extends EntityRenderer<PermafrostBeastAttackEntity> {
	public PermafrostBeastAttackRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(PermafrostBeastAttackEntity entity) {
		// The same path is returned for every entity of this type.
		return new ResourceLocation("tfd:textures/entities/permafrost_beast_attack.png");
	}
}
