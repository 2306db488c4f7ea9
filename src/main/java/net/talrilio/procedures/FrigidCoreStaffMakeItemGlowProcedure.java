/*
 * The staff glows only while Charging is exactly 200, the 50% mark; any other value, including a
 * full 400 or an absent key, returns false.
 */
package net.talrilio.procedures;

import net.minecraft.world.item.ItemStack;

public class FrigidCoreStaffMakeItemGlowProcedure {
	public static boolean execute(ItemStack itemstack) {
		if (itemstack.m_41784_().m_128459_("Charging") == 200) {
			return true;
		}
		return false;
	}
}
