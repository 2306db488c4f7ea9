/*
 * Writes electrical damage 0.8, ricochet base 4 and cooldown base 0 into the hit entity's
 * persistent data, and zeroes its f_19802_ field.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class SkyliteFeatherLauncherProjectileProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("electrical_damage", 0.8);
		entity.getPersistentData().m_128347_("electrical_ricochet_base", 4);
		entity.getPersistentData().m_128347_("electrical_cooldown_base", 0);
		entity.f_19802_ = 0;
	}
}
