package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.AvarielIcicleProjectileEntity;

public class AvarielIcicleProjectileRenderer extends EntityRenderer<AvarielIcicleProjectileEntity> {
	public AvarielIcicleProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(AvarielIcicleProjectileEntity entity) {
		return new ResourceLocation("tfd:textures/entities/avariel_icicle_projectile.png");
	}
}
