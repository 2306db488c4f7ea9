/*
 * Turns ice_defence d into a reduction of 100 − 100·k/(k + d), rounded, with k 7.5 for positive d
 * and 12.5 otherwise: d 7.5 gives "Red 50%", and d −2.5 gives "Red -25%".
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class IceDefenceReturn1Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String TheText = "";
		if (entity.getPersistentData().m_128459_("ice_defence") > 0) {
			TheText = "Red " + Math.round((100 - (100 * ((7.50) / (7.50 + entity.getPersistentData().m_128459_("ice_defence")))))) + "%";
		} else {
			TheText = "Red " + Math.round((100 - (100 * ((12.50) / (12.50 + entity.getPersistentData().m_128459_("ice_defence")))))) + "%";
		}
		return TheText;
	}
}
