/*
 * Calls itself again with probability 0.0125, repeating until a draw fails, with no other effect.
 */
package net.talrilio.procedures;

public class RottenSaplingGrowProcedure {
	public static void execute() {
		double generation = 0;
		if (Math.random() < 0.0125) {
            execute();
		}
	}
}
