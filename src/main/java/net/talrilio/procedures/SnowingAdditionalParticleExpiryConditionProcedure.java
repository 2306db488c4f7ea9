/*
 * Checks the block at the position and the nine above it, y through y+9. Returns true at the first
 * state passing m_60815_, or false if none do.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class SnowingAdditionalParticleExpiryConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		double verify = 0;
		for (int index0 = 0; index0 < 10; index0++) {
			if (world.m_8055_(BlockPos.m_274561_(x, y + verify, z)).m_60815_()) {
				return true;
			}
			verify = verify + 1;
		}
		return false;
	}
}
