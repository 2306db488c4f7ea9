/*
 * True only for a player whose inventory holds a snowing charm; null and non-player entities give
 * false.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.talrilio.init.TfdModItems;

public class TrueTemperatureProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The new one-item stack serves only as the search key.
		return (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((TfdModItems.SNOWING_CHARM.get()))) : false);
	}
}
