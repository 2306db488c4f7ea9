/*
 * Runs the Froslog tree generator only when x or z lies more than 50 blocks from 0, and returns
 * whether it ran; for example, x = 50 returns false and x = 51 returns true.
 */
package net.talrilio.procedures;

import net.minecraft.world.level.LevelAccessor;

public class FroslogNoIcePalaceProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (x > 50 || x < -50 || z > 50 || z < -50) {
			FroslogTreeGenerationProcedure.execute(world, x, y, z);
			return true;
		}
		return false;
	}
}
