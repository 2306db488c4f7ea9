/*
 * Places the ice_resistance_temple template. It climbs the column at x 297, z -189 from y -32
 * until the sky check passes, then sets the template's corner 6 blocks toward negative x and z at
 * that height.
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

public class IceResistanceStructureProcedure {
	public static void execute(LevelAccessor world) {
		double RandomY = 0;
		boolean Loop = false;
		RandomY = -32;
		// The loop ends only when the check passes; the world type and the template lookup decide
		// only whether anything is placed.
		while (!Loop) {
			if (world.m_46861_(BlockPos.m_274561_(297, RandomY, -189))) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "ice_resistance_temple"));
					if (template != null)
						template.m_230328_(_level, BlockPos.m_274561_(291, RandomY, -195), BlockPos.m_274561_(291, RandomY, -195),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
				Loop = true;
			} else {
				RandomY = RandomY + 1;
			}
		}
	}
}
