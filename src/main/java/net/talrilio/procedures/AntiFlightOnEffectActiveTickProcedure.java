/*
 * Stops upward movement by setting a positive vertical speed to 0 and keeping the horizontal
 * speed; falling is left untouched.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class AntiFlightOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20184_().m_7098_() > 0) {
			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0, entity.m_20184_().m_7094_()));
		}
	}
}
