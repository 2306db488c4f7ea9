/*
 * Launches a mob along its facing vector, but only while it has a target.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class PigmyGodSlayerJumpProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null) != null) {
			// The horizontal parts are tripled and the vertical part is scaled by 2.5 plus 0.5 of
			// lift: facing flat along -Z gives (0, 0.5, -3). This replaces the velocity rather
			// than adding to it.
			entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 3), (entity.m_20154_().f_82480_ * 2.5 + 0.5), (entity.m_20154_().f_82481_ * 3)));
		}
	}
}
