/*
 * Flags the target with PigmyHorn in its persistent data, then passes it to
 * PigmySlayCountProcedure, which counts it only under its usual killer, victim and world-flag
 * checks.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PigmyWarHornRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		entity.getPersistentData().m_128379_("PigmyHorn", true);
		PigmySlayCountProcedure.execute(world, entity, sourceentity);
	}
}
