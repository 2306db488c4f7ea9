/*
 * Stores fire damage 1 and a fire cooldown base of 0.75 in the hit entity's persistent data.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class PigmyShortswordLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("fire_damage", 1);
		entity.getPersistentData().m_128347_("fire_cooldown_base", 0.75);
	}
}
