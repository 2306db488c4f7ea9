/*
 * On each flying tick, calls m_146870_ on the projectile unless its level's m_5776_ check is true;
 * null is ignored.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class FeathersOfHopeWhileProjectileFlyingTickProcedure {
	public static void execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (!immediatesourceentity.m_9236_().m_5776_()) {
			immediatesourceentity.m_146870_();
		}
	}
}
