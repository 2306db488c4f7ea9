/*
 * Reports whether the block at the given position, rounded down, is empty.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class CrystalGeneratorProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_46859_(BlockPos.m_274561_(x, y, z))) {
			return true;
		}
		return false;
	}
}
