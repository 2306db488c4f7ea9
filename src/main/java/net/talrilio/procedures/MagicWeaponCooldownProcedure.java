/*
 * At the end phase of each player tick, counts down three timers by one. MagicWeaponCooldown lives
 * in persistent data, TeleportTempo in the player capability (synced after each change), and
 * PermafrostTeleportation pauses while the permafrost teleporting effect is active. Each
 * decrements only while above zero, so a timer set to 40 reaches 0 after 40 ticks.
 */
package net.talrilio.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.talrilio.init.TfdModMobEffects;
import net.talrilio.network.TfdModVariables;

@Mod.EventBusSubscriber
public class MagicWeaponCooldownProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// A missing key reads as 0, so entities without this timer skip the decrement.
		if (entity.getPersistentData().m_128459_("MagicWeaponCooldown") > 0) {
			entity.getPersistentData().m_128347_("MagicWeaponCooldown", (entity.getPersistentData().m_128459_("MagicWeaponCooldown") - 1));
		}
		if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TeleportTempo > 0) {
			{
				// The new value is computed before ifPresent so the lambda captures an effectively
				// final local.
				double _setval = (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TeleportTempo - 1;
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TeleportTempo = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.getPersistentData().m_128459_("PermafrostTeleportation") > 0) {
			// A non-living entity cannot hold the effect, so its timer always counts down.
			if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(TfdModMobEffects.PERMAFROST_TELEPORTING.get()))) {
				entity.getPersistentData().m_128347_("PermafrostTeleportation", (entity.getPersistentData().m_128459_("PermafrostTeleportation") - 1));
			}
		}
	}
}
