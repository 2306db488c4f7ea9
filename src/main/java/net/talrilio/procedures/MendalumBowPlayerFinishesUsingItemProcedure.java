/*
 * Removes one item and resets its damage when a 9999-point damage call reports that the stack
 * broke.
 */
package net.talrilio.procedures;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

public class MendalumBowPlayerFinishesUsingItemProcedure {
	public static void execute(ItemStack itemstack) {
		if ((itemstack).m_220157_(9999, RandomSource.m_216327_(), null)) {
			(itemstack).m_41774_(1);
			(itemstack).m_41721_(0);
		}
	}
}
