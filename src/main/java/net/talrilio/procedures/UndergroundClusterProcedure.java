/*
 * Allows an underground cluster only below y 32 where NoIcePalaceSpawningProcedure also agrees.
 */
package net.talrilio.procedures;

public class UndergroundClusterProcedure {

	public static boolean execute(double x, double y, double z) {
		if (y < 32 && NoIcePalaceSpawningProcedure.execute(x, z)) {
			return true;
		}
		return false;
	}
}
