package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.MetallicSnowArrowProjectileEntity;

public class MetallicSnowArrowProjectileRenderer extends EntityRenderer<MetallicSnowArrowProjectileEntity> {
	public MetallicSnowArrowProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(MetallicSnowArrowProjectileEntity entity) {
		return new ResourceLocation("tfd:textures/entities/metallic_snow_arrow_projectile.png");
	}
}
