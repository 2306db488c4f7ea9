/*
 * Sets the staff's geckoAnim tag each tick: attacking while the Attacking flag is set, otherwise
 * idle_charged only when Charging is exactly 400. In all other cases the tag keeps its last value.
 */
package net.talrilio.procedures;

import net.minecraft.world.item.ItemStack;
import net.talrilio.item.CoreStaffItem;

public class CoreStaffItemInInventoryTickProcedure {
	public static void execute(ItemStack itemstack) {
		if (itemstack.m_41784_().m_128471_("Attacking")) {
			if (itemstack.m_41720_() instanceof CoreStaffItem)
				itemstack.m_41784_().m_128359_("geckoAnim", ("attacking"));
		} else if (itemstack.m_41784_().m_128459_("Charging") == 400) {
			if (itemstack.m_41720_() instanceof CoreStaffItem)
				itemstack.m_41784_().m_128359_("geckoAnim", ("idle_charged"));
		}
	}
}
