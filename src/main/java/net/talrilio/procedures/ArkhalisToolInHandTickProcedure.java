/*
 * Resets the stack's damage value to 0 whenever a player holds it, so wear never builds up; other
 * holders are ignored.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ArkhalisToolInHandTickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity instanceof Player) {
			itemstack.m_41721_(0);
		}
	}
}
