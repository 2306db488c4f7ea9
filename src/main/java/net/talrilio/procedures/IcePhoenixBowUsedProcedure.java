/*
 * Starts a bow load when none is running and ArrowCheckProcedure returns true. It also sets the
 * stack's stats on its first use.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class IcePhoenixBowUsedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (!entity.getPersistentData().m_128471_("IcePhoenixBowLoad")) {
			if (ArrowCheckProcedure.execute(entity)) {
				entity.getPersistentData().m_128379_("IcePhoenixBowLoad", (true));
				// The charge starts again from 0, so each shot has to build up its charge anew.
				entity.getPersistentData().m_128347_("IcePhoenixBowCharge", (0));
			}
		}
		if (!itemstack.m_41784_().m_128471_("FirstUse")) {
			itemstack.m_41784_().m_128379_("FirstUse", (true));
			itemstack.m_41784_().m_128347_("ProjectileSpeed", (1.25));
			itemstack.m_41784_().m_128347_("ProjectileDamage", (1.15));
			// IcePhoenixBowChargeProcedure caps the charge at this value, and the property
			// provider divides by 15 to match it.
			itemstack.m_41784_().m_128347_("BowMaxCharge", (15));
		}
	}
}
