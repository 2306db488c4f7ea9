/*
 * Handles a right-click on the slot block. If the clicking entity holds an Avariel necklace in
 * either hand, the block at x, y, z becomes the Permafrost Champion necklace block and players get
 * chat feedback. A player also loses one necklace from the inventory, while any other entity keeps
 * its item. Without a necklace, the reply depends on whether both held stacks are empty.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.talrilio.init.TfdModBlocks;
import net.talrilio.init.TfdModItems;

public class PermafrostChampionNecklaceSlotOnBlockRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean Used = false;
		// An entity that is not a LivingEntity is checked against the empty stack, so it never
		// counts as holding the necklace.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == TfdModItems.AVARIEL_NECKLACE.get()
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41720_() == TfdModItems.AVARIEL_NECKLACE.get()) {
			Used = true;
			if (entity instanceof Player _player) {
				// take a single necklace out of the player's inventory
				ItemStack _stktoremove = new ItemStack(TfdModItems.AVARIEL_NECKLACE.get());
				// The predicate matches by item type alone, ignoring any other stack data, and the
				// count limit of 1 removes at most one necklace.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
		if (Used) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§bThe necklace slit perfectly into the hole!"), (false));
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§bDoesn't looks like you can take it back"), (false));
			// This also runs for a necklace-holding non-player, even though nothing was taken from
			// it.
			world.m_7731_(BlockPos.m_274561_(x, y, z), TfdModBlocks.PERMAFROST_CHAMPION_NECKLACE.get().m_49966_(), 3);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§8There is a round slot. maybe you can slip something through it"), (false));
			// Both stacks must be the item of Blocks.f_50016_ to get the empty-hands message, so
			// one empty hand plus any other item gets the "doesn't fit" reply.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == Blocks.f_50016_.m_5456_()
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41720_() == Blocks.f_50016_.m_5456_()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§8You don't have any item in your hands to try it."), (false));
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§8That item doesn't fit in the slot"), (false));
			}
		}
	}
}
