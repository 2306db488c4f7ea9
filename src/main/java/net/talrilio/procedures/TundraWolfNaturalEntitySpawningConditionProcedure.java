/*
 * Lets a tundra wolf spawn naturally only where the position can see the sky and
 * NoIcePalaceSpawningProcedure also returns true for its x and z.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class TundraWolfNaturalEntitySpawningConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// If the sky check fails, the second procedure is not called.
		return (world.m_46861_(BlockPos.m_274561_(x, y, z)) && NoIcePalaceSpawningProcedure.execute(x, z));
	}
}
