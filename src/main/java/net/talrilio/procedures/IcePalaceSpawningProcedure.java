package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;

public class IcePalaceSpawningProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// True only in a square ring: both x and z strictly between -50 and 50, but not inside the
		// inner square of -16..16 inclusive. For example, (20, 0) passes and (16, 0) fails.
		if (x < 50 && x > -50 && z < 50 && z > -50) {
			if (!(z >= -16 && x <= 16 && x >= -16 && z <= 16)) {
				// The block checked is the one the mob stands on, one below the given position.
				if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:true_ice")))) {
					return true;
				}
			}
		}
		return false;
	}
}
