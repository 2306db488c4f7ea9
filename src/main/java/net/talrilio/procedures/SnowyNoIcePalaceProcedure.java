/*
 * Outside the square from -50 to 50 on x and z, runs TreeGenerationProcedure at the position and
 * returns true. Inside it, does nothing.
 */
package net.talrilio.procedures;

import net.minecraft.world.level.LevelAccessor;

public class SnowyNoIcePalaceProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (x > 50 || x < -50 || z > 50 || z < -50) {
			TreeGenerationProcedure.execute(world, x, y, z);
			return true;
		}
		return false;
	}
}
