/*
 * Passes only if m_46861_ holds at the position, y is at least 63, and
 * NoIcePalaceSpawningProcedure accepts x and z, checked in that order.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class SnowinchoNoIcePalaceProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_46861_(BlockPos.m_274561_(x, y, z)) && (y >= 63 && NoIcePalaceSpawningProcedure.execute(x, z))) {
			return true;
		}
		return false;
	}
}
