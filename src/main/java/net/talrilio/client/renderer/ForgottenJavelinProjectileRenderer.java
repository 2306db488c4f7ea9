package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.ForgottenJavelinProjectileEntity;

public class ForgottenJavelinProjectileRenderer extends EntityRenderer<ForgottenJavelinProjectileEntity> {
	public ForgottenJavelinProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(ForgottenJavelinProjectileEntity entity) {
		return new ResourceLocation("tfd:textures/entities/forgotten_javelin_projectile.png");
	}
}
