/*
 * Turns the collided block into frozen dirt when the entity's vertical motion is below -0.2, then
 * replaces the entity's motion with a small upward push.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.talrilio.init.TfdModBlocks;

public class FrozenFarmlandEntityCollidesInTheBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20184_().m_7098_() < -0.2) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), TfdModBlocks.FROZEN_DIRT.get().m_49966_(), 3);
			// The whole motion vector is replaced, so horizontal motion is zeroed as well as the
			// fall.
			entity.m_20256_(new Vec3(0, 0.02, 0));
		}
	}
}
