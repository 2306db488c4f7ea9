/*
 * Draws the fire variant of the armored dummy with the same Modeltraining_dummy layer and 0.5
 * shadow radius as the plain armored dummy renderer.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.client.model.Modeltraining_dummy;
import net.talrilio.entity.ArmoredTrainingFireDummyEntity;

public class ArmoredTrainingFireDummyRenderer extends MobRenderer<ArmoredTrainingFireDummyEntity, Modeltraining_dummy<ArmoredTrainingFireDummyEntity>> {
	public ArmoredTrainingFireDummyRenderer(EntityRendererProvider.Context context) {
		super(context, new Modeltraining_dummy(context.m_174023_(Modeltraining_dummy.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(ArmoredTrainingFireDummyEntity entity) {
		return new ResourceLocation("tfd:textures/entities/armored_training_fire_dummy.png");
	}
}
