/*
 * Places the ice_will_temple template from the tfd namespace in a fixed column at x 189, z 297. It
 * scans upward from y -32 until that position can see the sky. The template corner goes to x 183,
 * z 291 at the found height, with no rotation or mirror, using the level's random source and
 * update flags 3.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class IceGolemValorStructureProcedure {
	public static void execute(LevelAccessor world) {
		double RandomY = 0;
		double valueMin = 0;
		boolean Loop = false;
		RandomY = -32;
		// Climb upwards until the column can see the sky, then place the temple there
		while (!Loop) {
			if (world.m_46861_(BlockPos.m_274561_(189, RandomY, 297))) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "ice_will_temple"));
					if (template != null)
						template.m_230328_(_level, BlockPos.m_274561_(183, RandomY, 291), BlockPos.m_274561_(183, RandomY, 291),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
				// Loop is set even when the level is not a server level or the template is
				// missing, so the scan stops at the first sky-visible height whether or not
				// anything is placed.
				Loop = true;
			} else {
				RandomY = RandomY + 1;
			}
		}
	}
}
