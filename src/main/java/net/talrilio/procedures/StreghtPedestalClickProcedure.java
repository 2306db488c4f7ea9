/*
 * Handles a click on a pedestal. If the clicker holds the ice lock in its main hand, one lock is
 * taken from a player's inventory and a chat message is shown. A mob is then summoned at the
 * block's center, and world variables are set to start perma-frost snowing with a blizzard value
 * of 200. Otherwise the player gets one action-bar hint now and a second one 20 ticks later.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.TfdMod;
import net.talrilio.init.TfdModEntities;
import net.talrilio.init.TfdModItems;
import net.talrilio.network.TfdModVariables;

public class StreghtPedestalClickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity is compared as an empty stack, so it takes the else branch.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == TfdModItems.ICE_LOCK.get()) {
			// Removes at most one matching ice lock from the player's inventory.
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(TfdModItems.ICE_LOCK.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A78With the ice lock in hand. The seal starts breaking"), false);
			// Adding 0.5 to each coordinate places the spawn at the center of the clicked block.
			if (world instanceof ServerLevel _level)
				TfdModEntities.ICE_SPAWN_STREGTH.get().m_262496_(_level, BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5), MobSpawnType.MOB_SUMMONED);
			// Each world variable is synced right after it is written, so the change reaches
			// clients.
			TfdModVariables.WorldVariables.get(world).Perma_Frost_Snowing = true;
			TfdModVariables.WorldVariables.get(world).syncData(world);
			TfdModVariables.WorldVariables.get(world).blizzard_Start = 200;
			TfdModVariables.WorldVariables.get(world).syncData(world);
		} else {
			// Passing true shows the hint on the action bar, whereas the success message above
			// goes to chat.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7bYou need an special item in the main hand to unleash this power"), true);
			// Because this runs later, the player and client-side checks are repeated inside the
			// delayed task.
			TfdMod.queueServerWork(20, () -> {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7bIf you want to unleash it so badly just start killing and sharping your skills"), true);
			});
		}
	}
}
