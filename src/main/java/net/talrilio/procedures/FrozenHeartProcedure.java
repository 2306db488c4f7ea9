/*
 * Plays a 120-tick frozen heart sequence on any player whose frozen_heart flag is set in
 * persistent data. A heart counter drives it, advancing once per call. Ticks 1–20 build a ring of
 * SNOWING_HEART particles with a sound, ticks 52–80 shrink and spin the ring, and tick 80 grants
 * the rewards. From tick 81 the ring widens until tick 120 clears the flag and counter. The public
 * execute forwards with a null event, and all state lives in persistent data, so each extra call
 * advances the timing.
 */
package net.talrilio.procedures;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.init.TfdModItems;
import net.talrilio.init.TfdModParticleTypes;
import net.talrilio.network.TfdModVariables;

@Mod.EventBusSubscriber
public class FrozenHeartProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase runs, so the counter advances once per player per tick rather than
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Particles = 0;
		double Loop = 0;
		if (entity.getPersistentData().m_128471_("frozen_heart")) {
			// heart counts ticks since the flag was set, and each step below keys off its value.
			entity.getPersistentData().m_128347_("heart", entity.getPersistentData().m_128459_("heart") + 1);
			if (entity.getPersistentData().m_128459_("heart") == 1) {
				// Radius restarts at 4 and Circle at 0 on each new run.
				entity.getPersistentData().m_128347_("Radius", 4);
				entity.getPersistentData().m_128347_("Circle", 0);
			}
			// On ticks 1–20 Circle rises by one, so the ring gains one particle point per tick up
			// to 20, each tick with an ice.shoot sound at pitch 1.75.
			if (entity.getPersistentData().m_128459_("heart") < 21) {
				entity.getPersistentData().m_128347_("Circle", entity.getPersistentData().m_128459_("Circle") + 1);
				if (world instanceof Level _level) {
					// The server plays the sound with a null player argument, and the client plays
					// it locally.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice.shoot")), SoundSource.NEUTRAL, 1, (float) 1.75);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice.shoot")), SoundSource.NEUTRAL, 1, (float) 1.75, false);
					}
				}
			}
			// From tick 21 on, Circle is pinned at 20, the value ticks 1–20 reached.
			if (entity.getPersistentData().m_128459_("heart") == 21) {
				entity.getPersistentData().m_128347_("Circle", 20);
			}
			// Ticks 52–80 (29 ticks) shrink Radius by 0.13 and turn Rotation by 0.2 each tick,
			// taking Radius from 4 to 4 − 29 × 0.13 = 0.23. Rotation is not reset at tick 1, so it
			// keeps adding up across runs.
			if (entity.getPersistentData().m_128459_("heart") > 51 && entity.getPersistentData().m_128459_("heart") < 81) {
				entity.getPersistentData().m_128347_("Radius", entity.getPersistentData().m_128459_("Radius") - 0.13);
				entity.getPersistentData().m_128347_("Rotation", entity.getPersistentData().m_128459_("Rotation") + 0.2);
			}
			// From tick 81, Radius grows by 0.75 per tick, reaching 0.23 + 40 × 0.75 = 30.23 at
			// tick 120.
			if (entity.getPersistentData().m_128459_("heart") > 80) {
				entity.getPersistentData().m_128347_("Radius", entity.getPersistentData().m_128459_("Radius") + 0.75);
			}
			// Loop starts at 0 on each call, so point k sits at angle π/10 × k plus Rotation.
			// Twenty points spaced π/10 apart close the full circle.
			for (int index0 = 0; index0 < (int) entity.getPersistentData().m_128459_("Circle"); index0++) {
				Loop += 1;
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.SNOWING_HEART.get()),
							x + Math.cos(Math.PI / 10 * Loop + entity.getPersistentData().m_128459_("Rotation")) * entity.getPersistentData().m_128459_("Radius"),
							y + 1,
							z + Math.sin(Math.PI / 10 * Loop + entity.getPersistentData().m_128459_("Rotation")) * entity.getPersistentData().m_128459_("Radius"), 2, 0.125, 0.125, 0.125,
							0);
			}
			// This runs on every tick of the sequence, whatever the heart value.
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
			// Tick 80 plays the totem sound and hands out the rewards exactly once per run.
			if (entity.getPersistentData().m_128459_("heart") == 80) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				{
					Entity _ent = entity;
					// On the server only, a command run as the entity at permission level 4 sets
					// its base max health to its current max health plus 4; for example, 20
					// becomes 24.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
								_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								("attribute @s minecraft:generic.max_health base set " + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) + 4)));
				}
				// On the client, an ICE_HEART stack is passed to m_109113_ on
				// Minecraft.m_91087_().f_91063_.
				if (world.m_5776_()) {
					Minecraft.m_91087_().f_91063_.m_109113_(new ItemStack(TfdModItems.ICE_HEART.get()));
				}
				{
					// Max_Frost rises by 3500 and is synced. If the capability is absent, the
					// value is computed from defaults but nothing is written.
					double _setval = ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Max_Frost + 3500);
					entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TfdModVariables.PlayerVariables) capability).Max_Frost = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// This read comes after the block above, so Frost is filled to the new
					// Max_Frost; for example, Max_Frost 1000 becomes 4500 and Frost becomes 4500.
					// Swapping the two blocks would fill Frost only to the old maximum.
					double _setval = ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Max_Frost);
					entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TfdModVariables.PlayerVariables) capability).Frost = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Tick 120 ends the run by clearing the flag and returning heart to 0, so a later run
			// starts again at tick 1.
			if (entity.getPersistentData().m_128459_("heart") == 120) {
				entity.getPersistentData().m_128379_("frozen_heart", false);
				entity.getPersistentData().m_128347_("heart", 0);
			}
		}
	}
}
