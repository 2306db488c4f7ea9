package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.IcylliumDartEntity;

public class IcylliumDartRenderer extends EntityRenderer<IcylliumDartEntity> {
	public IcylliumDartRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(IcylliumDartEntity entity) {
		return new ResourceLocation("tfd:textures/entities/icyllium_dart.png");
	}
}
