/*
 * Generates the dense_mendalum_forest_trees template only where MendalumNoIcePalaceProcedure
 * returns true for the origin, with a random mirror and rotation each time.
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
import net.talrilio.procedures.MendalumNoIcePalaceProcedure;

public class DenseMendalumForestTreesFeature extends Feature<NoneFeatureConfiguration> {
	public DenseMendalumForestTreesFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		BlockPos spawnTo = context.m_159777_();
		// The origin is split into whole x, y and z for the gate.
		int x = spawnTo.m_123341_();
		int y = spawnTo.m_123342_();
		int z = spawnTo.m_123343_();
		// A false gate stops here, so a rejected origin costs no template lookup and no random
		// draws.
		if (!MendalumNoIcePalaceProcedure.execute(world, x, y, z))
			return false;
		StructureTemplate template = world.m_6018_().m_215082_().m_230359_(new ResourceLocation("tfd", "dense_mendalum_forest_trees"));
		// Unknown template: false, nothing placed.
		if (template == null)
			return false;
		// Mirror from index 0 or 1 and rotation from index 0 to 3 are drawn before placement,
		// which receives the same random and the origin twice.
		return template.m_230328_(world, spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_225041_().m_188503_(2)]).m_74379_(Rotation.values()[context.m_225041_().m_188503_(4)]).m_74392_(false),
				context.m_225041_(), 2);
	}
}
