/*
 * Builds a "Def" label from a living entity's m_21230_ value, showing 0 for a non-living entity
 * and an empty string for null.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HPDefenceReturn1Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Def " + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0);
	}
}
