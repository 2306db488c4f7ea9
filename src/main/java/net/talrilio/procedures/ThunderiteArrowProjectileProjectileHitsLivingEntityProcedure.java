/*
 * When the arrow hits, and only if it carries both the Buffed and Electric flags, adds its stored
 * Amount to its own electrical_damage value. Missing keys read as 0, and the change is made on the
 * projectile, not the target.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class ThunderiteArrowProjectileProjectileHitsLivingEntityProcedure {
	public static void execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (immediatesourceentity.getPersistentData().m_128471_("Buffed") && immediatesourceentity.getPersistentData().m_128471_("Electric")) {
			immediatesourceentity.getPersistentData().m_128347_("electrical_damage", (immediatesourceentity.getPersistentData().m_128459_("electrical_damage") + immediatesourceentity.getPersistentData().m_128459_("Amount")));
		}
	}
}
