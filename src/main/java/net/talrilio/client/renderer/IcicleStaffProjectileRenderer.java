package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.IcicleStaffProjectileEntity;

public class IcicleStaffProjectileRenderer extends EntityRenderer<IcicleStaffProjectileEntity> {
	public IcicleStaffProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(IcicleStaffProjectileEntity entity) {
		return new ResourceLocation("tfd:textures/entities/icicle_staff_projectile.png");
	}
}
