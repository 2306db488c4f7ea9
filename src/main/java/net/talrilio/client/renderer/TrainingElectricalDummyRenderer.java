/*
 * Draws the electrical training dummy as a mob with the Modeltraining_dummy layer, a 0.5 shadow
 * radius and a fixed texture.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.client.model.Modeltraining_dummy;
import net.talrilio.entity.TrainingElectricalDummyEntity;

public class TrainingElectricalDummyRenderer extends MobRenderer<TrainingElectricalDummyEntity, Modeltraining_dummy<TrainingElectricalDummyEntity>> {
	public TrainingElectricalDummyRenderer(EntityRendererProvider.Context context) {
		super(context, new Modeltraining_dummy(context.m_174023_(Modeltraining_dummy.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(TrainingElectricalDummyEntity entity) {
		// This path is the only thing that sets this dummy apart from the other
		// Modeltraining_dummy renderers.
		return new ResourceLocation("tfd:textures/entities/training_electrical_dummy.png");
	}
}
