/*
 * Returns true only while the stored SkyliteBowCharge is exactly 0. Every other branch yields
 * false, including a charge above BowMaxCharge that falls through to returnValue, and so does a
 * null entity.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class SkyliteBowPulling0Procedure {
	public static boolean execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return false;
		boolean returnValue = false;
		if (entity.getPersistentData().m_128459_("SkyliteBowCharge") == 0) {
			return true;
		} else {
			if (entity.getPersistentData().m_128459_("SkyliteBowCharge") <= itemstack.m_41784_().m_128459_("BowMaxCharge") * 0.5) {
				return false;
			} else {
				if (entity.getPersistentData().m_128459_("SkyliteBowCharge") < itemstack.m_41784_().m_128459_("BowMaxCharge") * 1) {
					return false;
				} else {
					if (entity.getPersistentData().m_128459_("SkyliteBowCharge") == itemstack.m_41784_().m_128459_("BowMaxCharge")) {
						return false;
					}
				}
			}
		}
		return returnValue;
	}
}
