/*
 * Supplies a texture location for the strength attack entity and overrides no drawing method, so
 * rendering is left to EntityRenderer.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.IceGolemStrengthAttackEntity;

public class IceGolemStrengthAttackRenderer extends EntityRenderer<IceGolemStrengthAttackEntity> {
	public IceGolemStrengthAttackRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(IceGolemStrengthAttackEntity entity) {
		return new ResourceLocation("tfd:textures/entities/ice_golem_strength_attack.png");
	}
}
