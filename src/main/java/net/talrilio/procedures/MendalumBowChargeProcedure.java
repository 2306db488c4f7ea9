/*
 * Advances a per-entity bow charge counter by one per call, capped at the stack's BowMaxCharge
 * tag, while MendalumBowLoad is set and a hand holds the bow's item; otherwise it resets load and
 * charge.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class MendalumBowChargeProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128471_("MendalumBowLoad")) {
			// Compares item types, so any stack of the same item in either hand counts.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_()
					|| (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21206_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_())) {
				if (entity.getPersistentData().m_128459_("MendalumBowCharge") < itemstack.m_41784_().m_128459_("BowMaxCharge")) {
					entity.getPersistentData().m_128347_("MendalumBowCharge", (entity.getPersistentData().m_128459_("MendalumBowCharge") + 1));
				} else {
					// Clamps down when the max is lowered below the current charge: 18 with a max
					// of 15 becomes 15.
					if (entity.getPersistentData().m_128459_("MendalumBowCharge") > itemstack.m_41784_().m_128459_("BowMaxCharge"))
						entity.getPersistentData().m_128347_("MendalumBowCharge", itemstack.m_41784_().m_128459_("BowMaxCharge"));
				}
			} else {
				entity.getPersistentData().m_128379_("MendalumBowLoad", false);
				entity.getPersistentData().m_128347_("MendalumBowCharge", 0);
			}
		} else {
			entity.getPersistentData().m_128347_("MendalumBowCharge", 0);
		}
	}
}
