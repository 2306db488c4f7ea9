/*
 * Sets an undamaged necklace stack's damage to one below its maximum.
 */
package net.talrilio.procedures;

import net.minecraft.world.item.ItemStack;

public class AvarielNecklaceRightclickedProcedure {
	public static void execute(ItemStack itemstack) {
		if (itemstack.m_41773_() == 0) {
			itemstack.m_41721_(itemstack.m_41776_() - 1);
		}
	}
}
