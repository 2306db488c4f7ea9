/*
 * Builds a "Def N" label from the raw electrical_defence value, or an empty string for a null
 * entity.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class ElectricalDefenceReturn0Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Def " + entity.getPersistentData().m_128459_("electrical_defence");
	}
}
