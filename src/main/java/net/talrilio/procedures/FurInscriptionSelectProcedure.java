/*
 * Gives the stack a random Level drawn with the bounds 1 and 13, but only while its stored Level
 * is 0, so later calls keep the first roll.
 */
package net.talrilio.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

public class FurInscriptionSelectProcedure {
	public static void execute(ItemStack itemstack) {
		if (((itemstack).m_41784_().m_128459_("Level")) == 0) {
			(itemstack).m_41784_().m_128347_("Level", Mth.m_216271_(RandomSource.m_216327_(), 1, 13));
		}
	}
}
