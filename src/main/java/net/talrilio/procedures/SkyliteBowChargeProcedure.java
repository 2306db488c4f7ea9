/*
 * Updates the entity's SkyliteBowCharge on each call while the SkyliteBowLoad flag is set, and
 * holds it at 0 otherwise.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SkyliteBowChargeProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128471_("SkyliteBowLoad")) {
			// Loading is cancelled and the charge cleared only when neither the m_21205_ stack nor
			// the m_21206_ stack holds the same item as itemstack.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != itemstack.m_41720_()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() != itemstack.m_41720_()) {
				entity.getPersistentData().m_128379_("SkyliteBowLoad", false);
				entity.getPersistentData().m_128347_("SkyliteBowCharge", 0);
			} else {
				// Adds 1 per call up to the stack's BowMaxCharge and clamps anything above it.
				// With the 25 set by SkyliteBowUsedProcedure, the charge climbs from 0 to 25 in 25
				// calls and then holds.
				if (entity.getPersistentData().m_128459_("SkyliteBowCharge") < itemstack.m_41784_().m_128459_("BowMaxCharge")) {
					entity.getPersistentData().m_128347_("SkyliteBowCharge", (entity.getPersistentData().m_128459_("SkyliteBowCharge") + 1));
				} else {
					if (entity.getPersistentData().m_128459_("SkyliteBowCharge") > itemstack.m_41784_().m_128459_("BowMaxCharge")) {
						entity.getPersistentData().m_128347_("SkyliteBowCharge", itemstack.m_41784_().m_128459_("BowMaxCharge"));
					}
				}
			}
		} else {
			entity.getPersistentData().m_128347_("SkyliteBowCharge", 0);
		}
	}
}
