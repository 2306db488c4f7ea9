/*
 * Returns "Def " plus the entity's fire_defence persistent double (0.0 when absent), or "" for
 * null.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class FireDefenceReturn0Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("Def " + (entity.getPersistentData().m_128459_("fire_defence")));
	}
}
