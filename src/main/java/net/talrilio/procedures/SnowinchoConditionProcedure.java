/*
 * True only when m_21223_ is below 10. A non-living entity is scored as -1 and so also passes,
 * while null fails.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SnowinchoConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < 10) {
			return true;
		}
		return false;
	}
}
