/*
 * Sets furnace burn times for some mod blocks by handling Forge's fuel burn-time event. For each
 * stack queried, m_41720_() of the stack is compared with m_5456_() of several registered blocks,
 * and on a match the event's burn time is overwritten.
 */
package net.talrilio.init;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber

public class TfdModFuels {
	@SubscribeEvent
	public static void furnaceFuelBurnTimeEvent(FurnaceFuelBurnTimeEvent event) {
		ItemStack itemstack = event.getItemStack();
		// 2400 ticks, eight times the 300 given to each snowy wood or log block below. The chain
		// stops at the first match and leaves any other item's burn time untouched.
		if (itemstack.m_41720_() == TfdModBlocks.FORGOTTEN_SHARD.get().m_5456_()) {
			event.setBurnTime(2400);
		} else if (itemstack.m_41720_() == TfdModBlocks.SNOWY_WOOD.get().m_5456_()) {
			event.setBurnTime(300);
		} else if (itemstack.m_41720_() == TfdModBlocks.SNOWY_LOG.get().m_5456_()) {
			event.setBurnTime(300);
		} else if (itemstack.m_41720_() == TfdModBlocks.SNOWY_LOG_STRIPPED.get().m_5456_()) {
			event.setBurnTime(300);
		} else if (itemstack.m_41720_() == TfdModBlocks.SNOWY_WOOD_STRIPPED.get().m_5456_()) {
			event.setBurnTime(300);
		} else if (itemstack.m_41720_() == TfdModBlocks.SNOWY_WOOD_STRIPPED.get().m_5456_()) {
			event.setBurnTime(300);
		} else if (itemstack.m_41720_() == TfdModBlocks.SNOWY_WOOD_STRIPPED.get().m_5456_()) {
			event.setBurnTime(300);
		} else if (itemstack.m_41720_() == TfdModBlocks.SNOWY_WOOD_STRIPPED.get().m_5456_()) {
			event.setBurnTime(300);
		} else if (itemstack.m_41720_() == TfdModBlocks.SNOWY_WOOD_STRIPPED.get().m_5456_()) {
			event.setBurnTime(300);
		}
	}
}
