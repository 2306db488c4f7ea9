/*
 * Builds an "Hp a / b" label from a living entity's m_21223_ and m_21233_ values; a non-living
 * entity shows -1 for both, and null gives an empty string.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HPDefenceReturn0Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Hp " + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + " / " + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
	}
}
