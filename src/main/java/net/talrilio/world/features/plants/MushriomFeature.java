/*
 * Inherits all placement logic from RandomPatchFeature; its constructor only passes
 * RandomPatchConfiguration.f_67902_ upward.
 */
package net.talrilio.world.features.plants;

import net.minecraft.world.level.levelgen.feature.RandomPatchFeature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;

public class MushriomFeature extends RandomPatchFeature {
	public MushriomFeature() {
		super(RandomPatchConfiguration.f_67902_);
	}
}
