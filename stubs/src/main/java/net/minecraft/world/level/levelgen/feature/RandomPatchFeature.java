// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;

public class RandomPatchFeature extends Feature<RandomPatchConfiguration> {
	public RandomPatchFeature(Codec<RandomPatchConfiguration> codec) {
		super(codec);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {
		RandomPatchConfiguration config = context.m_159778_();
		RandomSource random = context.m_225041_();
		int xz = config.xzSpread() + 1;
		int y = config.ySpread() + 1;
		int placed = 0;
		for (int i = 0; i < config.tries(); i++) {
			BlockPos pos = context.m_159777_().m_7918_(random.m_188503_(xz) - random.m_188503_(xz), random.m_188503_(y) - random.m_188503_(y), random.m_188503_(xz) - random.m_188503_(xz));
			if (config.feature().m_203334_().m_226357_(context.m_159774_(), context.m_159775_(), random, pos))
				placed++;
		}
		return placed > 0;
	}
}
