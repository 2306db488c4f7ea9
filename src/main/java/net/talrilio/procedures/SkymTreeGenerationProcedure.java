/*
 * Places the electric_fields_skym_tree template with its corner 4 blocks back on x and z and 1
 * below the given point. It then passes the block at the point itself to two further level calls.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class SkymTreeGenerationProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "electric_fields_skym_tree"));
			// No rotation or mirroring; a missing template skips placement but the calls below
			// still run.
			if (template != null)
				template.m_230328_(_level, BlockPos.m_274561_(x - 4, y - 1, z - 4), BlockPos.m_274561_(x - 4, y - 1, z - 4), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
		}
		if (world instanceof Level _level) {
			_level.m_46672_(BlockPos.m_274561_(x, y, z), _level.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_());
		}
		// Works on any LevelAccessor, with a delay argument of 1.
		world.m_186460_(BlockPos.m_274561_(x, y, z), world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_(), 1);
	}
}
