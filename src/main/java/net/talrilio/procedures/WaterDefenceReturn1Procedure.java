/*
 * Builds a "Health " label from max health scaled by water defence. The divisor is 7.5 when
 * electrical_defence is positive and 12.5 otherwise, and the result is rounded.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class WaterDefenceReturn1Procedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String TheText = "";
		if (entity.getPersistentData().m_128459_("electrical_defence") > 0) {
			// Example: max health 30 with water defence 2 gives 30 × (2 / 7.5 + 1) = 38 as "Health
			// 38".
			TheText = ("Health " + Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * (entity.getPersistentData().m_128459_("water_defence") / 7.5 + 1)));
		} else {
			// Example: the yeti's -2 electrical defence lands here, so max health 30 and water
			// defence 2 give 30 × 1.16 = 34.8, shown as "Health 35".
			TheText = ("Health " + Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * (entity.getPersistentData().m_128459_("water_defence") / 12.5 + 1)));
		}
		return TheText;
	}
}
