/*
 * Builds a "Red N%" label from earth_defence, using divisor 7.5 when electrical_defence is
 * positive and 12.5 otherwise.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class EarthDefenceReturn1Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String TheText = "";
		if (entity.getPersistentData().m_128459_("electrical_defence") > 0) {
			// For example, earth_defence 7.5 gives 100 - 100 * 0.5 = 50, so the label reads "Red
			// 50%".
			TheText = "Red " + Math.round(100 - 100 * (7.5 / (7.5 + entity.getPersistentData().m_128459_("earth_defence")))) + "%";
		} else {
			TheText = "Red " + Math.round(100 - 100 * (12.5 / (12.5 + entity.getPersistentData().m_128459_("earth_defence")))) + "%";
		}
		return TheText;
	}
}
