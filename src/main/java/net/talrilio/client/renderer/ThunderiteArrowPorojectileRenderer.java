package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.ThunderiteArrowPorojectileEntity;

public class ThunderiteArrowPorojectileRenderer extends EntityRenderer<ThunderiteArrowPorojectileEntity> {
	public ThunderiteArrowPorojectileRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(ThunderiteArrowPorojectileEntity entity) {
		return new ResourceLocation("tfd:textures/entities/thunderite_arrow_porojectile.png");
	}
}
