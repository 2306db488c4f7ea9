/*
 * Grows a random tree and returns true only when x or z lies beyond ±50; x = 50, z = -50 stays
 * false.
 */
package net.talrilio.procedures;

import net.minecraft.world.level.LevelAccessor;

public class MendalumNoIcePalaceProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (x > 50 || x < -50 || z > 50 || z < -50) {
			MendalumTreeGenerationProcedure.execute(world, x, y, z);
			return true;
		}
		return false;
	}
}
