/*
 * Gives true only when all four blocks at the diagonal corners (x±2, y+2, z±2) are
 * ICYLLIUM_CRYSTAL. Any corner holding something else gives false.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.init.TfdModBlocks;

public class PermafrostTeleporterConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		double XLoc = 0;
		double YLoc = 0;
		double ZLoc = 0;
		// The && chain stops at the first corner that fails, so later corners are not read.
		return world.m_8055_(BlockPos.m_274561_(x - 2, y + 2, z - 2)).m_60734_() == TfdModBlocks.ICYLLIUM_CRYSTAL.get() && world.m_8055_(BlockPos.m_274561_(x - 2, y + 2, z + 2)).m_60734_() == TfdModBlocks.ICYLLIUM_CRYSTAL.get()
				&& world.m_8055_(BlockPos.m_274561_(x + 2, y + 2, z - 2)).m_60734_() == TfdModBlocks.ICYLLIUM_CRYSTAL.get() && world.m_8055_(BlockPos.m_274561_(x + 2, y + 2, z + 2)).m_60734_() == TfdModBlocks.ICYLLIUM_CRYSTAL.get();
	}
}
