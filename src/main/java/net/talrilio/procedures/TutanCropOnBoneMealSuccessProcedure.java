/*
 * Applies bone meal to a Tutan crop by jumping it straight to a random later stage chosen from its
 * current stage. Stage 3 or any other block is left as it is.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.init.TfdModBlocks;

public class TutanCropOnBoneMealSuccessProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {
		double Grow = 0;
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == TfdModBlocks.TUTAN_CROP_0.get()) {
			// The bounds are inclusive, so stage 0 picks 1, 2 or 3, stage 1 picks 2 or 3, and
			// stage 2 always picks 3. For any other block Grow stays 0, so none of the branches
			// below run.
			Grow = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
		} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == TfdModBlocks.TUTAN_CROP_1.get()) {
			Grow = Mth.m_216271_(RandomSource.m_216327_(), 2, 3);
		} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == TfdModBlocks.TUTAN_CROP_2.get()) {
			Grow = Mth.m_216271_(RandomSource.m_216327_(), 3, 3);
		}
		if (Grow == 1) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), TfdModBlocks.TUTAN_CROP_1.get().m_49966_(), 3);
		} else if (Grow == 2) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), TfdModBlocks.TUTAN_CROP_2.get().m_49966_(), 3);
		} else if (Grow == 3) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), TfdModBlocks.TUTAN_CROP_3.get().m_49966_(), 3);
		}
	}
}
