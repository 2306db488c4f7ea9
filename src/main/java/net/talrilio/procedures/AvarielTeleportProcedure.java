/*
 * Chooses what to do from the entity's persistent "IA" value, read with m_128459_. At 10, 30 and
 * 40 it runs AvarielTeleportExecutionProcedure, and at 50 it runs
 * PermafrostChampionStateChangerProcedure. At 20 it picks one of the two based on
 * NoIcePalaceSpawningProcedure. Every other value, including fractions, does nothing.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AvarielTeleportProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("IA") == 10) {
			AvarielTeleportExecutionProcedure.execute(world, x, y, z, entity);
		}
		// Each check reads "IA" again and is a separate if, not an else-if. A procedure that
		// changes "IA" could therefore let a later check match in the same call.
		if (entity.getPersistentData().m_128459_("IA") == 20) {
			if (NoIcePalaceSpawningProcedure.execute(x, z)) {
				AvarielTeleportExecutionProcedure.execute(world, x, y, z, entity);
			} else {
				PermafrostChampionStateChangerProcedure.execute(entity);
			}
		}
		if (entity.getPersistentData().m_128459_("IA") == 30) {
			AvarielTeleportExecutionProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 40) {
			AvarielTeleportExecutionProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 50) {
			PermafrostChampionStateChangerProcedure.execute(entity);
		}
	}
}
