/*
 * Places the "tfd:ice_core_temple" template at fixed x -551 and z -609. Its height comes from
 * scanning the column at (-545, -603) upwards from y -32 to the first y where m_46861_ returns
 * true.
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

public class IceCoreStructureProcedure {
	public static void execute(LevelAccessor world) {
		double preparations = 0;
		double generation = 0;
		boolean loop = false;
		preparations = -32;
		// climb upwards until the sky is visible, then place the temple at that height
		while (!loop) {
			if (!world.m_46861_(BlockPos.m_274561_(-545, preparations, -603))) {
				preparations = preparations + 1;
			} else {
				// On an accessor that is not a ServerLevel, or when the template lookup gives
				// null, nothing is placed but the loop still ends.
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = (_level.m_215082_().m_230359_(new ResourceLocation("tfd", "ice_core_temple")));
					if (template != null) {
						// The same position serves as both origin and pivot, with no rotation or
						// mirror, m_74392_(false), the level's random source and flag 3.
						template.m_230328_(_level, BlockPos.m_274561_(-551, preparations, -609), BlockPos.m_274561_(-551, preparations, -609), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
								_level.f_46441_, 3);
					}
				}
				loop = true;
				break;
			}
		}
	}
}
