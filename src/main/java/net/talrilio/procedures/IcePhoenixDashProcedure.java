/*
 * Launches the phoenix forward only when it is a Mob with a target.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class IcePhoenixDashProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null) {
			// This replaces the velocity instead of adding to it. The look direction is scaled by
			// 7.5 and the vertical part is zero, so the dash stays level.
			entity.m_20256_(new Vec3((7.5 * entity.m_20154_().f_82479_), 0, (7.5 * entity.m_20154_().f_82481_)));
		}
	}
}
