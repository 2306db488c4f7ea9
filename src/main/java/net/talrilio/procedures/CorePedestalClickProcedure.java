/*
 * Handles a click on the pedestal. Holding the ice lock in the main hand uses up one lock, spawns
 * the ice spawn core at the block centre and turns on the snowing and blizzard world state. Any
 * other case only sends two hint messages, the second one 20 ticks after the first.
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

public class CorePedestalClickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Non-living entities read the empty stack and always take the hint branch; a living
		// non-player holding the lock spawns the core without losing an item.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == TfdModItems.ICE_LOCK.get()) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(TfdModItems.ICE_LOCK.get());
				// Removes at most one ice lock, matched by item type only.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A78" + ("With the ice lock in hand. The seal starts breaking")), false);
			if (world instanceof ServerLevel _level)
				(TfdModEntities.ICE_SPAWN_CORE.get()).m_262496_(_level, BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5), MobSpawnType.MOB_SUMMONED);
			// Each world variable change is followed by syncData; blizzard_Start is set to 200.
			TfdModVariables.WorldVariables.get(world).Perma_Frost_Snowing = true;
			TfdModVariables.WorldVariables.get(world).syncData(world);
			TfdModVariables.WorldVariables.get(world).blizzard_Start = 200;
			TfdModVariables.WorldVariables.get(world).syncData(world);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7b" + ("You need an special item in the main hand to unleash this power")), true);
			TfdMod.queueServerWork(20, () -> {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7b" + ("If you want to unleash it so badly just start killing and sharping your skills")), true);
			});
		}
	}
}
