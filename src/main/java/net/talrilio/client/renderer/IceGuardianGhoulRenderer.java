/*
 * Draws the ice guardian ghoul as a vanilla HumanoidModel baked from a ModelLayers constant,
 * through MobRenderer with a shadow radius of 0.5.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.IceGuardianGhoulEntity;

public class IceGuardianGhoulRenderer extends MobRenderer<IceGuardianGhoulEntity, HumanoidModel<IceGuardianGhoulEntity>> {
	public IceGuardianGhoulRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(IceGuardianGhoulEntity entity) {
		return new ResourceLocation("tfd:textures/entities/ice_guardian_ghoul.png");
	}
}
