package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.IcePhoenixIcicleEntity;

public class IcePhoenixIcicleRenderer extends EntityRenderer<IcePhoenixIcicleEntity> {
	public IcePhoenixIcicleRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(IcePhoenixIcicleEntity entity) {
		return new ResourceLocation("tfd:textures/entities/ice_phoenix_icicle.png");
	}
}
