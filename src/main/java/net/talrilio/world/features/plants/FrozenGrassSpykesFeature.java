/*
 * Inherits all placement logic from RandomPatchFeature; the constructor only passes
 * RandomPatchConfiguration.f_67902_ to the superclass.
 */
package net.talrilio.world.features.plants;

import net.minecraft.world.level.levelgen.feature.RandomPatchFeature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;

public class FrozenGrassSpykesFeature extends RandomPatchFeature {
	public FrozenGrassSpykesFeature() {
		super(RandomPatchConfiguration.f_67902_);
	}
}
