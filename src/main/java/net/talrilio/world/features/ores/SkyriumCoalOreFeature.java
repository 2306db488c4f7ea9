/*
 * Inherits all placement logic from OreFeature; its constructor only passes
 * OreConfiguration.f_67837_ upward.
 */
package net.talrilio.world.features.ores;

import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class SkyriumCoalOreFeature extends OreFeature {
	public SkyriumCoalOreFeature() {
		super(OreConfiguration.f_67837_);
	}
}
