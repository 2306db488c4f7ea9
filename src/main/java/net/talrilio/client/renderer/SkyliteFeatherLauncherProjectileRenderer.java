/*
 * Gives the skylite feather launcher projectile a renderer with no model of its own; m_7392_ is
 * not overridden, so drawing is left to EntityRenderer.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.SkyliteFeatherLauncherProjectileEntity;

public class SkyliteFeatherLauncherProjectileRenderer extends EntityRenderer<SkyliteFeatherLauncherProjectileEntity> {
	public SkyliteFeatherLauncherProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(SkyliteFeatherLauncherProjectileEntity entity) {
		// The same path is returned for every projectile of this type.
		return new ResourceLocation("tfd:textures/entities/skylite_feather_launcher_projectile.png");
	}
}
