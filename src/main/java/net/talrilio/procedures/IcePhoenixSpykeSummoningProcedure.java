/*
 * Launches a line of ICE_PHOENIX_SPYKE entities from the mob toward its target over 40 scheduled
 * tasks. One call saves the origin, the per-axis offset to the target and a step count in the
 * entity's persistent data, then queues the tasks one tick of delay apart. Each task reads those
 * keys when it runs, spawns a spyke at the current fraction along the line and advances that
 * fraction. Because state lives in the shared "Staff" keys, a second call before the tasks finish
 * rewrites the line the pending tasks follow.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.TfdMod;
import net.talrilio.init.TfdModEntities;

public class IcePhoenixSpykeSummoningProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Delay handed to each queued task; it rises by one per pass, so the 40 tasks get delays 0
		// through 39.
		double time2 = 0;
		// Without a target nothing is stored or queued.
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			// StaffGrow is the fraction of the origin-to-target offset reached; resetting it to 0
			// starts the line at the caster.
			entity.getPersistentData().m_128347_("StaffGrow", 0);
			entity.getPersistentData().m_128347_("StaffXOrigin", entity.m_20185_());
			entity.getPersistentData().m_128347_("StaffYOrigin", entity.m_20186_());
			entity.getPersistentData().m_128347_("StaffZOrigin", entity.m_20189_());
			// The Target keys hold the signed offset from origin to target on each axis, not the
			// target's absolute coordinates.
			entity.getPersistentData().m_128347_("StaffXTarget",
					(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() - entity.getPersistentData().m_128459_("StaffXOrigin"));
			entity.getPersistentData().m_128347_("StaffYTarget",
					(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_() - entity.getPersistentData().m_128459_("StaffYOrigin"));
			entity.getPersistentData().m_128347_("StaffZTarget",
					(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() - entity.getPersistentData().m_128459_("StaffZOrigin"));
			entity.getPersistentData().m_128347_("StaffXDistance", entity.getPersistentData().m_128459_("StaffXTarget"));
			entity.getPersistentData().m_128347_("StaffYDistance", entity.getPersistentData().m_128459_("StaffYTarget"));
			entity.getPersistentData().m_128347_("StaffZDistance", entity.getPersistentData().m_128459_("StaffZTarget"));
			if (entity.getPersistentData().m_128459_("StaffXDistance") < 0)
				entity.getPersistentData().m_128347_("StaffXDistance", (entity.getPersistentData().m_128459_("StaffXDistance") * -1));
			if (entity.getPersistentData().m_128459_("StaffYDistance") < 0)
				entity.getPersistentData().m_128347_("StaffYDistance", (entity.getPersistentData().m_128459_("StaffYDistance") * -1));
			if (entity.getPersistentData().m_128459_("StaffZDistance") < 0)
				entity.getPersistentData().m_128347_("StaffZDistance", (entity.getPersistentData().m_128459_("StaffZDistance") * -1));
			// Step count is the rounded sum of the absolute offsets divided by 2.5, e.g. offsets
			// 10, 0, -5 give 15 / 2.5 = 6. A sum below 1.25 rounds to 0, so 1.0 / 0 is infinite,
			// StaffGrow becomes infinity after the first task and the spawn test never passes.
			entity.getPersistentData().m_128347_("StaffTotalDistance", Math.round(((entity.getPersistentData().m_128459_("StaffXDistance") + entity.getPersistentData().m_128459_("StaffYDistance") + entity.getPersistentData().m_128459_("StaffZDistance")) / 2.5)));
			for (int index0 = 0; index0 < 40; index0++) {
				TfdMod.queueServerWork((int) time2, () -> {
					// StaffGrow runs 0, 1/T, 2/T, and so on, so the first two tasks spawn nothing;
					// with T = 6, spykes appear at 2/6 through 39/6 = 6.5, carrying on past the
					// target (fraction 1) along the same line.
					if (entity.getPersistentData().m_128459_("StaffGrow") > (1.0 / entity.getPersistentData().m_128459_("StaffTotalDistance")) * 1.5) {
						if (world instanceof ServerLevel _level)
							TfdModEntities.ICE_PHOENIX_SPYKE.get().m_262496_(_level,
									BlockPos.m_274561_(entity.getPersistentData().m_128459_("StaffXOrigin") + (entity.getPersistentData().m_128459_("StaffXTarget") * (entity.getPersistentData().m_128459_("StaffGrow"))),
											entity.getPersistentData().m_128459_("StaffYOrigin") + (entity.getPersistentData().m_128459_("StaffYTarget") * (entity.getPersistentData().m_128459_("StaffGrow"))) + 0.75,
											entity.getPersistentData().m_128459_("StaffZOrigin") + (entity.getPersistentData().m_128459_("StaffZTarget") * (entity.getPersistentData().m_128459_("StaffGrow")))),
									MobSpawnType.MOB_SUMMONED);
					}
					// The step is added after the spawn test, so each spawn uses the fraction from
					// before this task.
					entity.getPersistentData().m_128347_("StaffGrow", entity.getPersistentData().m_128459_("StaffGrow") + 1.0 / entity.getPersistentData().m_128459_("StaffTotalDistance"));
				});
				time2 += 1;
			}
		}
	}
}
