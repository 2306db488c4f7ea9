/*
 * Handles a right click on the valor pedestal. When the entity holds an ice lock in its main hand,
 * one ice lock is taken from a player's inventory and a chat message is sent. An ice spawn valor
 * mob is then summoned on the server, and the world variables switch on permafrost snowing with
 * blizzard_Start set to 200. Otherwise the player gets an action bar hint, followed by a second
 * hint queued as server work 20 ticks later.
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

public class ValorPedestalOnBlockRightClickedProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity is checked against the empty stack, so it always takes the else
		// branch.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == TfdModItems.ICE_LOCK.get()) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(TfdModItems.ICE_LOCK.get());
				// Matching is by item type only, and at most one item is removed.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A78With the ice lock in hand. The seal starts breaking")), false);
			if (world instanceof ServerLevel _level) {
				TfdModEntities.ICE_SPAWN_VALOR.get().m_262496_(_level, BlockPos.m_274561_((x + 0.5), (y + 0.5), (z + 0.5)), MobSpawnType.MOB_SUMMONED);
			}
			// Each world variable is written and then synced on its own, so two separate sync
			// calls go out.
			TfdModVariables.WorldVariables.get(world).Perma_Frost_Snowing = true;
			TfdModVariables.WorldVariables.get(world).syncData(world);
			TfdModVariables.WorldVariables.get(world).blizzard_Start = 200;
			TfdModVariables.WorldVariables.get(world).syncData(world);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7bYou need an special item in the main hand to unleash this power")), true);
			// The player and client-side checks are repeated inside the delayed task because it
			// runs 20 ticks after this call returns.
			TfdMod.queueServerWork(20, () -> {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7bIf you want to unleash it so badly just start killing and sharping your skills")), true);
			});
		}
	}
}
