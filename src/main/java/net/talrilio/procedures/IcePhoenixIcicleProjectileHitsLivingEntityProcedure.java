/*
 * On an icicle hit, this zeroes the entity's f_19802_ and stores "ice_damage" 3 and
 * "ice_cooldown_base" 0 in its persistent data.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class IcePhoenixIcicleProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.f_19802_ = 0;
		entity.getPersistentData().m_128347_("ice_damage", 3);
		entity.getPersistentData().m_128347_("ice_cooldown_base", 0);
	}
}
