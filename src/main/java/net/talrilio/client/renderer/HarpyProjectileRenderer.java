/*
 * Gives the harpy projectile a texture location only, and all of its drawing is inherited from
 * EntityRenderer.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.HarpyProjectileEntity;

public class HarpyProjectileRenderer extends EntityRenderer<HarpyProjectileEntity> {
	public HarpyProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(HarpyProjectileEntity entity) {
		return new ResourceLocation("tfd:textures/entities/harpy_projectile.png");
	}
}
