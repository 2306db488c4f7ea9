/*
 * On hit, clears the target's damage immunity window and stores ice damage of 35% of the shooter's
 * IceAttack (20 gives 7), with ice_cooldown_base reset to 0.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class MetallicSnowBulletProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		entity.f_19802_ = 0;
		entity.getPersistentData().m_128347_("ice_damage", (sourceentity.getPersistentData().m_128459_("IceAttack") * 0.35));
		entity.getPersistentData().m_128347_("ice_cooldown_base", 0);
	}
}
