/*
 * Draws the training dummy as a mob using the Modeltraining_dummy layer, with a 0.5 shadow radius
 * and a fixed texture.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.client.model.Modeltraining_dummy;
import net.talrilio.entity.TrainingDummyEntity;

public class TrainingDummyRenderer extends MobRenderer<TrainingDummyEntity, Modeltraining_dummy<TrainingDummyEntity>> {
	public TrainingDummyRenderer(EntityRendererProvider.Context context) {
		// The same layer is baked by the electrical, fire and ice dummy renderers, so only the
		// textures tell them apart.
		super(context, new Modeltraining_dummy(context.m_174023_(Modeltraining_dummy.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(TrainingDummyEntity entity) {
		return new ResourceLocation("tfd:textures/entities/training_dummy.png");
	}
}
