/*
 * Draws the ice variant of the armored dummy with the same Modeltraining_dummy layer and 0.5
 * shadow radius as the plain and fire dummy renderers.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.client.model.Modeltraining_dummy;
import net.talrilio.entity.ArmoredTrainingIceDummyEntity;

public class ArmoredTrainingIceDummyRenderer extends MobRenderer<ArmoredTrainingIceDummyEntity, Modeltraining_dummy<ArmoredTrainingIceDummyEntity>> {
	public ArmoredTrainingIceDummyRenderer(EntityRendererProvider.Context context) {
		super(context, new Modeltraining_dummy(context.m_174023_(Modeltraining_dummy.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(ArmoredTrainingIceDummyEntity entity) {
		return new ResourceLocation("tfd:textures/entities/armored_training_ice_dummy.png");
	}
}
