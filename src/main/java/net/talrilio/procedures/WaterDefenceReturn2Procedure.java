/*
 * Computes the same "Health " label as WaterDefenceReturn1Procedure: max health times
 * water_defence divided by 7.5 or 12.5, plus 1, rounded, with the divisor chosen by
 * electrical_defence.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class WaterDefenceReturn2Procedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String TheText = "";
		if (entity.getPersistentData().m_128459_("electrical_defence") > 0) {
			TheText = ("Health " + Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * (entity.getPersistentData().m_128459_("water_defence") / 7.5 + 1)));
		} else {
			// A non-living entity uses -1 as its base health, so with no water defence it shows
			// "Health -1".
			TheText = ("Health " + Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * (entity.getPersistentData().m_128459_("water_defence") / 12.5 + 1)));
		}
		return TheText;
	}
}
