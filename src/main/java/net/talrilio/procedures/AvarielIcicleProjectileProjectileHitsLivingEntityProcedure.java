/*
 * Overwrites the entity's persistent ice_damage with 5 and ice_cooldown_base with 0.75, replacing
 * any earlier values.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class AvarielIcicleProjectileProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("ice_damage", 5);
		entity.getPersistentData().m_128347_("ice_cooldown_base", 0.75);
	}
}
