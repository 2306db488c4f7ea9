/*
 * On a projectile hit, writes a fire_damage value of 4 into the struck entity's persistent data.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class BlazeRodRepeaterProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("fire_damage", 4);
	}
}
