/*
 * True only above Y 32 and outside the central square that NoIcePalaceSpawningProcedure tests.
 */
package net.talrilio.procedures;

public class NoPigmySpawnProcedure {
	public static boolean execute(double x, double y, double z) {
		if (y > 32 && NoIcePalaceSpawningProcedure.execute(x, z)) {
			return true;
		}
		return false;
	}
}
