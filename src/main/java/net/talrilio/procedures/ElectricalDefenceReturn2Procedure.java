/*
 * Builds a "Health N" label from m_21233_ (or -1 when the entity is not a LivingEntity), scaled by
 * 1 + electrical_defence / 7.5 when it is positive, or / 12.5 otherwise.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ElectricalDefenceReturn2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String TheText = "";
		if (entity.getPersistentData().m_128459_("electrical_defence") > 0) {
			TheText = "Health " + Math.round(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) * (1 + (entity.getPersistentData().m_128459_("electrical_defence")) / 7.5));
		} else {
			// Zero defence leaves the base unchanged and a negative value shrinks it; for example,
			// -6.25 halves 20 to 10.
			TheText = "Health " + Math.round(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) * (1 + (entity.getPersistentData().m_128459_("electrical_defence")) / 12.5));
		}
		return TheText;
	}
}
