/*
 * Gives the blaze staff a burst rhythm with a Shoot counter kept in the stack's tag. Shots made at
 * counts 0 and 1 apply a short cooldown of 12 and increment the counter. At count 2 the shot
 * applies 40 and resets the counter to 0.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BlazeStaffRangedItemUsedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.m_41784_().m_128459_("Shoot") < 2) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 12);
			itemstack.m_41784_().m_128347_("Shoot", itemstack.m_41784_().m_128459_("Shoot") + 1);
		} else {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 40);
			itemstack.m_41784_().m_128347_("Shoot", 0);
		}
	}
}
