/*
 * Calls itself again with probability 0.25, repeating until a draw fails.
 */
package net.talrilio.procedures;

public class RottenSaplingOnBoneMealSuccesProcedure {
	public static void execute() {
		if (Math.random() < 0.25) {
            execute();
		}
	}
}
