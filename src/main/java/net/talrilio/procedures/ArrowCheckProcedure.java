/*
 * Reports whether an entity is a player carrying at least one of five arrow kinds: the vanilla
 * arrow, or the metallic snow, true ice, skylite or thunderite arrow.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.talrilio.init.TfdModItems;

public class ArrowCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// This list must stay in step with ChargeBowShootProcedure, which fires the first of these
		// kinds it finds.
		if (entity instanceof Player _playerHasItem && (_playerHasItem.m_150109_().m_36063_(new ItemStack(Items.f_42412_))
				|| _playerHasItem.m_150109_().m_36063_(new ItemStack(TfdModItems.METALLIC_SNOW_ARROW.get()))
				|| _playerHasItem.m_150109_().m_36063_(new ItemStack(TfdModItems.TRUE_ICE_ARROW.get()))
				|| _playerHasItem.m_150109_().m_36063_(new ItemStack(TfdModItems.SKYLITE_ARROW.get()))
				|| _playerHasItem.m_150109_().m_36063_(new ItemStack(TfdModItems.THUNDERITE_ARROW.get())))) {
			return true;
		}
		return false;
	}
}
