/*
 * Hands every argument unchanged to IceGolemDespawnProcedure, so both beasts share one despawn
 * rule.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TundraBeastDespawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		IceGolemDespawnProcedure.execute(world, x, y, z, entity);
	}
}
