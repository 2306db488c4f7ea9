/*
 * At the end phase of each player tick, applies or removes the light skylite boots bonuses: a
 * speed modifier and a gravity modifier, both set by running attribute commands as the player. The
 * LightSkyriumSpeed capability flag records whether they are on, so commands run only when the
 * boots state changes. With the flag off and boots worn, the modifiers are added; with the flag on
 * and boots gone, they are removed. Fixed UUIDs let each remove command target exactly the
 * modifier that was added.
 */
package net.talrilio.procedures;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.talrilio.init.TfdModItems;
import net.talrilio.network.TfdModVariables;

@Mod.EventBusSubscriber
public class LightSkyriumSpeedProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the logic runs once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Public entry for callers without an event; it runs the same logic.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// A missing capability reads as a default object, so the flag counts as false.
		if (!(entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).LightSkyriumSpeed) {
			// A non-living entity compares the empty stack's item, which never matches the boots.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == TfdModItems.LIGHT_SKYLITE_BOOTS.get()) {
				{
					Entity _ent = entity;
					// Runs only on the server, as the entity at its position and rotation with
					// permission level 4, from a command source that discards output. 0.2 multiply
					// scales the final speed by 1.2: with no other modifiers, base 0.1 becomes
					// 0.12.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "attribute @s minecraft:generic.movement_speed modifier add 969c004e-4365-11ed-b878-0242ac120002 light_skylite_boots 0.2 multiply");
				}
				{
					Entity _ent = entity;
					// -0.15 multiply scales gravity to 0.85 of its value, so 0.08 becomes 0.068.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"attribute @s forge:entity_gravity modifier add 1c565d12-6df9-408a-8f22-3ed38eced7b8 light_skylite -0.15 multiply");
				}
				{
					// The flag is set after both commands, so the next tick takes the else-if path
					// instead of adding again.
					boolean _setval = true;
					entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LightSkyriumSpeed = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() != TfdModItems.LIGHT_SKYLITE_BOOTS.get()) {
			{
				// Reached only when the flag is set and the feet slot no longer holds the boots;
				// both modifiers are removed by their UUIDs.
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "attribute @s minecraft:generic.movement_speed modifier remove 969c004e-4365-11ed-b878-0242ac120002");
			}
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"attribute @s forge:entity_gravity modifier remove 1c565d12-6df9-408a-8f22-3ed38eced7b8");
			}
			{
				// Clearing the flag lets the bonuses be added again the next time the boots are
				// worn.
				boolean _setval = false;
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LightSkyriumSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
