/*
 * Runs SkymTreeGenerationProcedure at the given position every time, with no random roll in
 * between.
 */
package net.talrilio.procedures;

import net.minecraft.world.level.LevelAccessor;

public class SkymSaplingOnBoneMealSuccessProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		SkymTreeGenerationProcedure.execute(world, x, y, z);
	}
}
