/*
 * On each inventory tick while the BowCharge flag is set, the charge rises by one toward the
 * stack's BowMaxCharge, or is clamped down if it is above it. Without the flag, the charge resets
 * to 0.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class TestBowItemInInventoryTickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128471_("BowCharge")) {
			// With BowMaxCharge 25, the charge climbs by one per tick until it equals 25 and then
			// holds. A missing max reads as 0.
			if (entity.getPersistentData().m_128459_("BowCharge") < itemstack.m_41784_().m_128459_("BowMaxCharge")) {
				entity.getPersistentData().m_128347_("BowCharge", (entity.getPersistentData().m_128459_("BowCharge") + 1));
			} else if (entity.getPersistentData().m_128459_("BowCharge") > itemstack.m_41784_().m_128459_("BowMaxCharge")) {
				entity.getPersistentData().m_128347_("BowCharge", itemstack.m_41784_().m_128459_("BowMaxCharge"));
			}
		} else {
			entity.getPersistentData().m_128347_("BowCharge", 0);
		}
	}
}
