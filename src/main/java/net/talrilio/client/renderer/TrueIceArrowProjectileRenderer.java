package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.TrueIceArrowProjectileEntity;

public class TrueIceArrowProjectileRenderer extends EntityRenderer<TrueIceArrowProjectileEntity> {
	public TrueIceArrowProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(TrueIceArrowProjectileEntity entity) {
		return new ResourceLocation("tfd:textures/entities/true_ice_arrow_projectile.png");
	}
}
