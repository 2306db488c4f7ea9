/*
 * Builds a "Red N%" label from electrical_defence, dividing by 7.5 when it is positive and by 12.5
 * otherwise; for example, 2.5 gives 100 - 75 = 25%, and 0 gives 0%.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class ElectricalDefenceReturn1Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String TheText = "";
		if (entity.getPersistentData().m_128459_("electrical_defence") > 0) {
			TheText = "Red " + Math.round(100 - 100 * (7.5 / (7.5 + entity.getPersistentData().m_128459_("electrical_defence")))) + "%";
		} else {
			TheText = "Red " + Math.round(100 - 100 * (12.5 / (12.5 + entity.getPersistentData().m_128459_("electrical_defence")))) + "%";
		}
		return TheText;
	}
}
