/*
 * Handles a right-click on the pedestal at (x, y, z). If the stack from m_21205_ is an ICE_LOCK,
 * it consumes one, announces the seal breaking, summons ICE_SPAWN_RESISTANCE and turns on the
 * frost world variables. Otherwise it sends one hint now and a second hint after a queued delay of
 * 20.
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

public class ResistancePedestalRightClickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == TfdModItems.ICE_LOCK.get()) {
			// Passes a predicate matching ICE_LOCK and a count of 1 to the inventory's m_36022_;
			// only players lose the item.
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(TfdModItems.ICE_LOCK.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A78With the ice lock in hand. The seal starts breaking")), false);
			if (world instanceof ServerLevel _level) {
				// The 0.5 offsets place the summon at the centre of the clicked block rather than
				// its corner.
				TfdModEntities.ICE_SPAWN_RESISTANCE.get().m_262496_(_level, BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5), MobSpawnType.MOB_SUMMONED);
			}
			TfdModVariables.WorldVariables.get(world).Perma_Frost_Snowing = true;
			TfdModVariables.WorldVariables.get(world).syncData(world);
			TfdModVariables.WorldVariables.get(world).blizzard_Start = 200;
			TfdModVariables.WorldVariables.get(world).syncData(world);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7bYou need an special item in the main hand to unleash this power")), true);
			{
				// The second hint runs from the queued work after the delay of 20 and re-checks
				// the entity type and level guard at that point.
				TfdMod.queueServerWork(20, () -> {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A7bIf you want to unleash it so badly just start killing and sharping your skills")), true);
				});
			}
		}
	}
}
