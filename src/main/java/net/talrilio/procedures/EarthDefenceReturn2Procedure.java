/*
 * Builds a "Health N" label from m_21233_ (or -1 for a non-living entity) times 1 + earth_defence
 * / 7.5 when electrical_defence is positive, or / 12.5 otherwise.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class EarthDefenceReturn2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String TheText = "";
		if (entity.getPersistentData().m_128459_("electrical_defence") > 0) {
			// For example, a base of 20 with earth_defence 15 gives 20 * 3 = 60.
			TheText = "Health " + Math.round(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) * (1 + (entity.getPersistentData().m_128459_("earth_defence")) / 7.5));
		} else {
			TheText = "Health " + Math.round(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) * (1 + (entity.getPersistentData().m_128459_("earth_defence")) / 12.5));
		}
		return TheText;
	}
}
