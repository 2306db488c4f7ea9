/*
 * Builds the text Def followed by earth_defence as a double; e.g. 3 becomes Def 3.0, and a null
 * entity gives an empty string.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class EarthDefenceReturn0Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("Def " + entity.getPersistentData().m_128459_("earth_defence"));
	}
}
