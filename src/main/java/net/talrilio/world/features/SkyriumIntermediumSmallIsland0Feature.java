/*
 * Places the structure template tfd:skyrium_intermedium_small_island_0 with its origin at the
 * context position, mirrored and rotated at random, and returns what the placement call returns.
 */
package net.talrilio.world.features;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class SkyriumIntermediumSmallIsland0Feature extends Feature<NoneFeatureConfiguration> {
	public SkyriumIntermediumSmallIsland0Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		BlockPos spawnTo = context.m_159777_();
		StructureTemplate template = world.m_6018_().m_215082_().m_230359_(new ResourceLocation("tfd", "skyrium_intermedium_small_island_0"));
		// When no template comes back the method stops with false, so nothing is drawn from the
		// random source and no blocks change.
		if (template == null)
			return false;
		// Arguments run left to right: the mirror index (from bound 2, so only the first two
		// Mirror entries) is drawn before the rotation index (bound 4, all four Rotation entries),
		// and that same source then goes to placement.
		return template.m_230328_(world, spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_225041_().m_188503_(2)]).m_74379_(Rotation.values()[context.m_225041_().m_188503_(4)]).m_74392_(false),
				context.m_225041_(), 2);
	}
}
