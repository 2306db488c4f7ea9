/*
 * On right-click, sets the BowCharge flag on the user. On the stack's first use, it also writes
 * default stats: speed 1, damage 1 and a maximum charge of 25.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class TestBowRightclickedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (!entity.getPersistentData().m_128471_("BowCharge")) {
			entity.getPersistentData().m_128379_("BowCharge", true);
		}
		// FirstUse makes these defaults apply once, so later changes to the stack's stats are not
		// overwritten.
		if (!itemstack.m_41784_().m_128471_("FirstUse")) {
			itemstack.m_41784_().m_128379_("FirstUse", true);
			itemstack.m_41784_().m_128347_("ProjectileSpeed", 1);
			itemstack.m_41784_().m_128347_("ProjectileDamage", 1);
			itemstack.m_41784_().m_128347_("BowMaxCharge", 25);
		}
	}
}
