/*
 * Formats "Health N" as max health times 1 + fire_defence / k, rounded, where k = 7.5 for positive
 * defence and 12.5 otherwise. Max health 20 with defence 7.5 gives 40.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FireDefenceReturn2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String TheText = "";
		if (entity.getPersistentData().m_128459_("fire_defence") > 0) {
			// A non-living entity uses -1 as its base health.
			TheText = "Health " + (Math.round((entity instanceof LivingEntity _livEnt ? (float) _livEnt.m_21233_() : -1) * (1 + ((entity.getPersistentData().m_128459_("fire_defence") / 7.5)))));
		} else {
			TheText = "Health " + (Math.round((entity instanceof LivingEntity _livEnt ? (float) _livEnt.m_21233_() : -1) * (1 + ((entity.getPersistentData().m_128459_("fire_defence") / 12.5)))));
		}
		return TheText;
	}
}
