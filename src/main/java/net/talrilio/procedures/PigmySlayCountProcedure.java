/*
 * Counts player kills of PigmyEntity and DartThrowerPigmyEntity in the PigmySlayCount capability
 * field and escalates at fixed counts. Both the death-event handler and the public overload reach
 * the private execute. That method acts only for a Player killer, a pigmy victim and a false
 * SlayerOfThepIgmyGodSlayer world flag. The count is compared before it is incremented: warnings
 * go out at 15 and 35, and at 40 or more a PIGMY_GOD_SLAYER is summoned near the killer.
 */
package net.talrilio.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.talrilio.TfdMod;
import net.talrilio.entity.DartThrowerPigmyEntity;
import net.talrilio.entity.PigmyEntity;
import net.talrilio.init.TfdModEntities;
import net.talrilio.network.TfdModVariables;

@Mod.EventBusSubscriber
public class PigmySlayCountProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// The killer is the entity from the damage source's m_7639_, which can be null, in
			// which case the private execute returns.
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		// Passes a null event, and the private execute never reads it.
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (sourceentity instanceof Player && (entity instanceof PigmyEntity || entity instanceof DartThrowerPigmyEntity)
				&& !(TfdModVariables.WorldVariables.get(world).SlayerOfThepIgmyGodSlayer)) {
			// 15 and 35 are matched exactly and read before this kill is added, so each warning
			// fires once per climb of the count.
			if ((sourceentity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).PigmySlayCount == 15) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A78Seems like you have been busy slaying of my kind.")), false);
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A78If you continue. you will end killed. either by me or any other Pigmy")), false);
			}
			if ((sourceentity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).PigmySlayCount == 35) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A78I already gave you an alert.. 5 more and is your end")), false);
			}
			if ((sourceentity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).PigmySlayCount >= 40) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A78ENOUGH")), false);
				// The lambda reads the killer's position when the queued work runs after the delay
				// of 100, not at death time, and it spawns only on a ServerLevel.
				TfdMod.queueServerWork(100, () -> {
					if (world instanceof ServerLevel _level) {
						TfdModEntities.PIGMY_GOD_SLAYER.get().m_262496_(_level, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					}
				});
				{
					// After this reset to 0 the increment below still runs, so the count ends at 1
					// and the next summon comes on the 40th qualifying kill after this one.
					double _setval = 0;
					sourceentity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PigmySlayCount = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
			{
				double _setval = (sourceentity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).PigmySlayCount + 1;
				sourceentity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PigmySlayCount = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		}
	}
}
