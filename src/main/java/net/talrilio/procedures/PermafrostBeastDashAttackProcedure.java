/*
 * Drives the dash attack from the IA counter: a jump at IA 30, 60, 90 and 120, then a hand-off to
 * the state changer at 150. Each check is an independent exact match, so nothing happens at the
 * values in between.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PermafrostBeastDashAttackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getPersistentData().m_128459_("IA")) == 30) {
			PermafrostBeastJumpProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getPersistentData().m_128459_("IA")) == 60) {
			PermafrostBeastJumpProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getPersistentData().m_128459_("IA")) == 90) {
			PermafrostBeastJumpProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getPersistentData().m_128459_("IA")) == 120) {
			PermafrostBeastJumpProcedure.execute(world, x, y, z, entity);
		}
		// Leaving the dash depends on IA landing exactly on 150.
		if ((entity.getPersistentData().m_128459_("IA")) == 150) {
			PermafrostBeastStateChangerProcedure.execute(entity);
		}
	}
}
