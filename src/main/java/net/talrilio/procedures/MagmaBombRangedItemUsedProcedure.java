/*
 * Puts the used stack's item on a 40-tick cooldown when a player uses it; other entities are left
 * untouched.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class MagmaBombRangedItemUsedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity instanceof Player player)
			player.m_36335_().m_41524_(itemstack.m_41720_(), 40);
	}
}
