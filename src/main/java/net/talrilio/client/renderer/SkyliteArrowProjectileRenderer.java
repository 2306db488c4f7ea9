package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.SkyliteArrowProjectileEntity;

public class SkyliteArrowProjectileRenderer extends EntityRenderer<SkyliteArrowProjectileEntity> {
	public SkyliteArrowProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(SkyliteArrowProjectileEntity entity) {
		return new ResourceLocation("tfd:textures/entities/skylite_arrow_projectile.png");
	}
}
