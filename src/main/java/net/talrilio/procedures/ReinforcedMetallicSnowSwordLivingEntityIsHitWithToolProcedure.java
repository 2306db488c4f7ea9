/*
 * Takes a quarter of the m_21230_ value off a hit living entity's m_21223_ value when the result
 * stays above zero, then stores ice damage 2.5.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ReinforcedMetallicSnowSwordLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// For example, values 20 and 8 give 20 > 2, so 18 is set.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > (entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) / 4) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) / 4));
		}
		entity.getPersistentData().m_128347_("ice_damage", 2.5);
	}
}
