/*
 * Sorts a mob's distance to its target into Near, Mid or Far and stores the label under Distance,
 * which IceGolemStateChangerProcedure reads.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class IceGolemDistanceCheckerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Distance = 0;
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			Distance = Math.sqrt((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20238_(new Vec3(x, y, z)));
			// This is straight-line distance in blocks: 5 is Near, 10 is Mid, and 14 or more is
			// Far.
			if (Distance < 6) {
				entity.getPersistentData().m_128359_("Distance", "Near");
			} else if (Distance < 14) {
				entity.getPersistentData().m_128359_("Distance", "Mid");
			} else {
				entity.getPersistentData().m_128359_("Distance", "Far");
			}
		} else {
			// Without a target, the label falls back to Near.
			entity.getPersistentData().m_128359_("Distance", "Near");
		}
	}
}
