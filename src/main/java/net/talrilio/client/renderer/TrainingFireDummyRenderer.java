/*
 * Draws the fire training dummy as a mob with the Modeltraining_dummy layer, a 0.5 shadow radius
 * and a fixed texture.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.client.model.Modeltraining_dummy;
import net.talrilio.entity.TrainingFireDummyEntity;

public class TrainingFireDummyRenderer extends MobRenderer<TrainingFireDummyEntity, Modeltraining_dummy<TrainingFireDummyEntity>> {
	public TrainingFireDummyRenderer(EntityRendererProvider.Context context) {
		super(context, new Modeltraining_dummy(context.m_174023_(Modeltraining_dummy.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(TrainingFireDummyEntity entity) {
		// This path is all that sets this dummy apart from the other Modeltraining_dummy
		// renderers.
		return new ResourceLocation("tfd:textures/entities/training_fire_dummy.png");
	}
}
