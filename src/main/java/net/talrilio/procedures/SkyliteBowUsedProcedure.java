/*
 * Starts loading the bow when it is not already loading and ArrowCheckProcedure.execute approves,
 * and sets up the stack's defaults once.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class SkyliteBowUsedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (!entity.getPersistentData().m_128471_("SkyliteBowLoad")) {
			if (ArrowCheckProcedure.execute(entity)) {
				entity.getPersistentData().m_128379_("SkyliteBowLoad", true);
				entity.getPersistentData().m_128347_("SkyliteBowCharge", 0);
			}
		}
		// FirstUse guards this block, so speed, damage and BowMaxCharge are written once per stack
		// and later edits to them persist.
		if (!itemstack.m_41784_().m_128471_("FirstUse")) {
			itemstack.m_41784_().m_128379_("FirstUse", true);
			itemstack.m_41784_().m_128347_("ProjectileSpeed", 0.95);
			itemstack.m_41784_().m_128347_("ProjectileDamage", 0.95);
			itemstack.m_41784_().m_128347_("BowMaxCharge", 25);
		}
	}
}
