/*
 * Starts a bow load when use begins and seeds the stack's tag with defaults on first use;
 * MendalumBowChargeProcedure then grows the charge each call up to the seeded BowMaxCharge.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class MendalumBowUsedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Only starts a fresh load, so repeated use events don't reset the charge mid-draw.
		if (!entity.getPersistentData().m_128471_("MendalumBowLoad") && ArrowCheckProcedure.execute(entity)) {
			entity.getPersistentData().m_128379_("MendalumBowLoad", true);
			entity.getPersistentData().m_128347_("MendalumBowCharge", 0);
		}
		if (!itemstack.m_41784_().m_128471_("FirstUse")) {
			(itemstack).m_41784_().m_128379_("FirstUse", true);
			(itemstack).m_41784_().m_128347_("ProjectileSpeed", 1);
			(itemstack).m_41784_().m_128347_("ProjectileDamage", 1);
			(itemstack).m_41784_().m_128347_("BowMaxCharge", 20);
		}
	}
}
