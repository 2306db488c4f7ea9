/*
 * Keeps the bullet weightless each flying tick and counts ticks in its persistent Fly value,
 * removing it on the server on the 15th call, when the count reaches 15.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class MetallicSnowBulletWhileProjectileFlyingTickProcedure {
	public static void execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		(immediatesourceentity).m_20242_(true);
		immediatesourceentity.getPersistentData().m_128347_("Fly", (immediatesourceentity.getPersistentData().m_128459_("Fly") + 1));
		if (immediatesourceentity.getPersistentData().m_128459_("Fly") == 15 && !immediatesourceentity.m_9236_().m_5776_()) {
			immediatesourceentity.m_146870_();
		}
	}
}
