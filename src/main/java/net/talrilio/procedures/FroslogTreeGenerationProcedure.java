/*
 * Places one of six tfd Froslog tree templates around a given point, picked by a random draw, then
 * passes the block now at that point back to the level. A template is placed only on a ServerLevel
 * and only when it is found. The two closing calls run for any accessor.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class FroslogTreeGenerationProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double RandomTree = 0;
		double SubMob = 0;

		RandomTree = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
		// SubMob is drawn from 0 to 5 inclusive. Values 0 to 4 each have their own branch and 5
		// falls through to the final else, so each of the six templates has an equal chance.
		SubMob = Mth.m_216271_(RandomSource.m_216327_(), 0, 5);
		if (SubMob == 0) {
			if (world instanceof ServerLevel _level) {
				// Big and medium templates are anchored 6 blocks back on x and z and one block
				// down, and both position arguments are the same point; for example, origin (100,
				// 64, 100) anchors at (94, 63, 94).
				StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "froslog_big_tree_0"));
				// A missing template is skipped without error, and only the two calls at the end
				// still run.
				if (template != null)
					template.m_230328_(_level, BlockPos.m_274561_(x - 6, y - 1, z - 6), BlockPos.m_274561_(x - 6, y - 1, z - 6), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		} else if (SubMob == 1) {
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "froslog_big_tree_1"));
				if (template != null)
					template.m_230328_(_level, BlockPos.m_274561_(x - 6, y - 1, z - 6), BlockPos.m_274561_(x - 6, y - 1, z - 6), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		} else if (SubMob == 2) {
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "froslog_medium_tree_0"));
				if (template != null)
					template.m_230328_(_level, BlockPos.m_274561_(x - 6, y - 1, z - 6), BlockPos.m_274561_(x - 6, y - 1, z - 6), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		} else if (SubMob == 3) {
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "froslog_medium_tree_1"));
				if (template != null)
					template.m_230328_(_level, BlockPos.m_274561_(x - 6, y - 1, z - 6), BlockPos.m_274561_(x - 6, y - 1, z - 6), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		} else if (SubMob == 4) {
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "froslog_small_tree_0"));
				// Small templates use a 4-block offset instead, so origin (100, 64, 100) anchors
				// at (96, 63, 96).
				if (template != null)
					template.m_230328_(_level, BlockPos.m_274561_(x - 4, y - 1, z - 4), BlockPos.m_274561_(x - 4, y - 1, z - 4), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		} else {
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "froslog_small_tree_1"));
				if (template != null)
					template.m_230328_(_level, BlockPos.m_274561_(x - 4, y - 1, z - 4), BlockPos.m_274561_(x - 4, y - 1, z - 4), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		// The block at (x, y, z) is read after placement, so it reflects any block the template
		// put there. It goes to m_46672_ on a Level and then to m_186460_ on any accessor, with 1
		// as the last argument.
		if (world instanceof Level _level) {
			_level.m_46672_(BlockPos.m_274561_(x, y, z), _level.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_());
		}
		world.m_186460_(BlockPos.m_274561_(x, y, z), world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_(), 1);
	}
}
