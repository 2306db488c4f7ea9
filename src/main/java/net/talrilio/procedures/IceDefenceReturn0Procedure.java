/*
 * Returns "Def " followed by the persistent ice_defence as a double, such as "Def 5.0"; a null
 * entity gives an empty string.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class IceDefenceReturn0Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Def " + (entity.getPersistentData().m_128459_("ice_defence"));
	}
}
