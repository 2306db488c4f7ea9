/*
 * Gives a player the guide book once. If the player's synced book flag is false, it sets the flag,
 * syncs it to the player and hands over one guide item. Forge's ItemHandlerHelper drops the item
 * at the player if it does not fit in the inventory.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;
import net.talrilio.init.TfdModItems;
import net.talrilio.network.TfdModVariables;

public class BookGiveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// When the capability is missing, the check reads a fresh PlayerVariables instead, and the
		// ifPresent write below is skipped.
		if ((entity instanceof Player) && !((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).book)) {
			{
				boolean _setval = true;
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.book = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(TfdModItems.A_GUIDE_TO_DIMENSIONS.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}
