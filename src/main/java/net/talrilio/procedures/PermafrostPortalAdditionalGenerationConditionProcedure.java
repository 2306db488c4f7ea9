/*
 * Allows generation only when x or z is beyond 800 in either direction and the value read at the
 * block position, times 100, is below 0.1. At x 500 and z -500 the result is false whatever that
 * value is.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class PermafrostPortalAdditionalGenerationConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return ((x > 800 || x < -800 || z > 800 || z < -800) && world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203334_().m_47554_() * 100 < 0.1);
	}
}
