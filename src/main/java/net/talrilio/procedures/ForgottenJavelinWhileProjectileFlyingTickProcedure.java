/*
 * Discards the projectile whenever this runs on the server side; on the client it does nothing.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class ForgottenJavelinWhileProjectileFlyingTickProcedure {
	public static void execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (!immediatesourceentity.m_9236_().m_5776_())
			immediatesourceentity.m_146870_();
	}
}
