/*
 * True only outside the square from -55 to 55 on both X and Z.
 */
package net.talrilio.procedures;

public class NoIcePalaceSpawningProcedure {
	public static boolean execute(double x, double z) {
		if (x > 55 || x < -55 || z > 55 || z < -55) {
			return true;
		}
		return false;
	}
}
