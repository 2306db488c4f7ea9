/*
 * Scales m_21233_ by (1 + d/7.5) for a positive ice_defence d, or by (1 + d/12.5) otherwise, and
 * rounds: 20 with d 7.5 gives "Health 40". A non-living entity uses -1 as the base.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class IceDefenceReturn2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String TheText = "";
		if (entity.getPersistentData().m_128459_("ice_defence") > 0) {
			TheText = "Health " + Math.round(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * (entity.getPersistentData().m_128459_("ice_defence") / 7.50 + 1)));
		} else {
			TheText = "Health " + Math.round(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * (entity.getPersistentData().m_128459_("ice_defence") / 12.50 + 1)));
		}
		return TheText;
	}
}
