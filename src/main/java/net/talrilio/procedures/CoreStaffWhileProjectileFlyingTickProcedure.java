/*
 * Removes the staff's projectile on the server side whenever this flying-tick hook runs;
 * client-side calls do nothing.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class CoreStaffWhileProjectileFlyingTickProcedure {
	public static void execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (!immediatesourceentity.m_9236_().m_5776_())
			immediatesourceentity.m_146870_();
	}
}
