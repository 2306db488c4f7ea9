/*
 * Formats "Red N%" with N = round(100 - 100 k / (k + fire_defence)), where k = 7.5 for positive
 * defence and 12.5 otherwise. Defence 7.5 gives 50%; an absent key gives 0%.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class FireDefenceReturn1Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String TheText = "";
		if (entity.getPersistentData().m_128459_("fire_defence") > 0) {
			TheText = "Red " + (Math.round(100 - 100 * (7.5 / (7.5 + (entity.getPersistentData().m_128459_("fire_defence")))))) + "%";
		} else {
			TheText = "Red " + (Math.round(100 - 100 * (12.5 / (12.5 + (entity.getPersistentData().m_128459_("fire_defence")))))) + "%";
		}
		return TheText;
	}
}
