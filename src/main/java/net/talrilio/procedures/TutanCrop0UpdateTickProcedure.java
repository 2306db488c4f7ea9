/*
 * Advances a Tutan crop by one stage on a tick, with odds set by the block directly beneath it.
 * Frozen farmland gives a 21.5% chance, frozen dirt or frozen grass gives 1.25%, and any other
 * block gives none. Stage 0 becomes 1, 1 becomes 2 and 2 becomes 3; stage 3 or any other block at
 * the position is left unchanged.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.init.TfdModBlocks;

public class TutanCrop0UpdateTickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean Growing = false;
		if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == TfdModBlocks.FROZEN_FARMLAND.get()) {
			// Math.random() returns a value in [0, 1), so roughly 215 of every 1000 ticks on
			// farmland succeed.
			if ((Math.random() < 0.215)) {
				Growing = true;
			}
		} else if (((world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == TfdModBlocks.FROZEN_DIRT.get())
				|| (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == TfdModBlocks.FROZEN_GRASS.get()))) {
			if ((Math.random() < 0.0125)) {
				Growing = true;
			}
		}
		if (Growing) {
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == TfdModBlocks.TUTAN_CROP_0.get()) {
				world.m_7731_(BlockPos.m_274561_(x, y, z), TfdModBlocks.TUTAN_CROP_1.get().m_49966_(), 3);
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == TfdModBlocks.TUTAN_CROP_1.get()) {
				world.m_7731_(BlockPos.m_274561_(x, y, z), TfdModBlocks.TUTAN_CROP_2.get().m_49966_(), 3);
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == TfdModBlocks.TUTAN_CROP_2.get()) {
				world.m_7731_(BlockPos.m_274561_(x, y, z), TfdModBlocks.TUTAN_CROP_3.get().m_49966_(), 3);
			}
		}
	}
}
