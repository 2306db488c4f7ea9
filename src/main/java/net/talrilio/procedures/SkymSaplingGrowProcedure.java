/*
 * Each call has a 0.5% chance, when Math.random() is below 0.005, to run
 * SkymTreeGenerationProcedure at the given position.
 */
package net.talrilio.procedures;

import net.minecraft.world.level.LevelAccessor;

public class SkymSaplingGrowProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double generation = 0;
		if (Math.random() < 0.005) {
			SkymTreeGenerationProcedure.execute(world, x, y, z);
		}
	}
}
