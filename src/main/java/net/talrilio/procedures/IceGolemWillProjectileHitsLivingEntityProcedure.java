/*
 * On a hit, stores ice_damage 6 in the struck entity's persistent data, replacing any earlier
 * value.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class IceGolemWillProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("ice_damage", 6);
	}
}
