/*
 * Uses up an ICE_HEART on its first use by a player. The frozen_hearth capability flag is set and
 * synced, a frozen_heart boolean is also stored in persistent data, and one matching item is
 * removed from the inventory.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.talrilio.init.TfdModItems;
import net.talrilio.network.TfdModVariables;

public class IceHeartRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double small = 0;
		// If the flag is already true, nothing happens: the item is kept and no state changes.
		if (!(entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).frozen_hearth) {
			{
				boolean _setval = true;
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.frozen_hearth = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			entity.getPersistentData().m_128379_("frozen_heart", true);
			// Removal matches by item type only, and at most one item is taken.
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(TfdModItems.ICE_HEART.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		}
	}
}
