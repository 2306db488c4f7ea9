/*
 * Builds a "Def " label from the entity's persistent water_defence value, for example "Def 2.0"
 * for a yeti, or returns "" for a null entity.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class WaterDefenceReturn0Procedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("Def " + entity.getPersistentData().m_128459_("water_defence"));
	}
}
