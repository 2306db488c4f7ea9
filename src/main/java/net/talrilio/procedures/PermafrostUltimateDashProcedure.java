/*
 * Drives the beast's dash from the "IA" tag. When the tag is exactly 20, 40, 60, 80, 100 or 120 it
 * runs the jump procedure, and at 130 it runs the state changer. Any other value does nothing. IA
 * is not changed here, so the caller must advance it.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PermafrostUltimateDashProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// These are exact double comparisons, so the counter has to land on each value: going 19.5
		// then 20.5 would skip that jump.
		if (entity.getPersistentData().m_128459_("IA") == 20) {
			PermafrostBeastJumpProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 40) {
			PermafrostBeastJumpProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 60) {
			PermafrostBeastJumpProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 80) {
			PermafrostBeastJumpProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 100) {
			PermafrostBeastJumpProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 120) {
			PermafrostBeastJumpProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 130) {
			PermafrostBeastStateChangerProcedure.execute(entity);
		}
	}
}
