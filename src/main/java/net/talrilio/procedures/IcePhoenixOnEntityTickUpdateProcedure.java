/*
 * Runs the ice phoenix's per-tick behaviour, keeping all of its progress in the entity's
 * persistent data instead of in fields. Each call applies a status effect and may switch to the
 * second healing phase. It then steers vertical motion relative to the target, counts toward
 * despawn, advances the IA tick counter and forces the Final state at low health. Last it calls
 * the dialogue procedure, the procedure matching the State string, and the music procedure. The
 * spike bomb procedures shown key on exact IA values and finish by calling
 * IcePhoenixStateChangerProcedure, so every reset of IA or State here shifts when those steps
 * fire.
 */
package net.talrilio.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.entity.IcePhoenixEntity;
import net.talrilio.init.TfdModParticleTypes;
import net.talrilio.network.TfdModVariables;

public class IcePhoenixOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Flying and Height are set at most one at a time by the if/else-if chains below, and
		// together they pick the vertical velocity for this tick.
		boolean Flying = false;
		boolean Height = false;
		double FlyingIncrease = 0;
		double StateChanger = 0;
		// Re-applied on each call, so the 60-tick duration at amplifier 1 keeps being topped up
		// while the phoenix ticks.
		if (entity instanceof LivingEntity _livEnt && (!_livEnt.m_9236_().m_5776_()))
			_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 60, 1));
		FlyingIncrease = 1;
		// On roughly 7.5% of calls one feather particle is spawned one block above the position.
		if ((Math.random() < 0.075 && world instanceof ServerLevel _level))
			_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ICE_PHOENIX_FEATHER_PARTICLE.get()), x, (y + 1), z, 1, 1, 0.75, 1, 0);
		// Below half health in the first phase: switch to the second healing phase
		if (((entity.getPersistentData().m_128459_("HealingPhase") == 1)
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.5))) {
			entity.getPersistentData().m_128347_("HealingPhase", 2);
			// IA counts up by one per tick while a target exists, so starting at -100 it needs 201
			// more ticks to pass the idle threshold of 100.
			entity.getPersistentData().m_128347_("IA", (-100));
			entity.getPersistentData().m_128359_("State", "Idle");
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.NEUTRAL, 2, 1.25f);
				else
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.NEUTRAL, 2, 1.25f, false);
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice.spike")), SoundSource.NEUTRAL, 2, 1.25f);
				else
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice.spike")), SoundSource.NEUTRAL, 2, 1.25f, false);
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_villager.cure")), SoundSource.NEUTRAL, 2, 1);
				else
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_villager.cure")), SoundSource.NEUTRAL, 2, 1, false);
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				// Every entity in a box reaching 75 blocks each way is collected and sorted by
				// distance. The sort only orders the messages; every non-client player in range
				// gets the text.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(75), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A7b\u00A7lGAAH")), false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ICE_PHOENIX_FEATHER_PARTICLE.get()), x, (y + 1), z, 50, 0.5, 0.5, 0.5, 0.35);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ICE_PHOENIX_BEAM_PARTICLE.get()), x, (y + 1), z, 50, 0.5, 0.5, 0.5, 0.5);
			// Only IcePhoenixEntity instances change texture; the phase data above is set for any
			// entity.
			if (entity instanceof IcePhoenixEntity _datEntSetS)
				_datEntSetS.setTexture("ice_phoenix_broken");
		}
		// Decide whether to sink or rise relative to the target
		if (((entity.getPersistentData().m_128461_("State")).equals("Dash") || entity.getPersistentData().m_128471_("Dash"))) {
			if ((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null) != null) {
				// Example: target at 70, phoenix at 68 gives 70 < 71, so Height is set and the
				// phoenix sinks. The else-if is reached only when the target is at least 3 above,
				// so its 1.5 check always passes there.
				if ((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20186_() < entity.m_20186_() + 3) {
					Height = true;
				} else if ((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20186_() > entity.m_20186_() + 1.5) {
					Flying = true;
				}
			}
		} else {
			if ((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null) != null) {
				// Same test as the dash branch, with the rise check at 2, which again is only
				// reached at 3 or more above.
				if ((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20068_()) {
					if ((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20186_() < entity.m_20186_() + 3) {
						Height = true;
					} else {
						if ((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20186_() > entity.m_20186_() + 2) {
							Flying = true;
						}
					}
				} else {
					// For other targets the phoenix sinks when more than 6 above them and rises
					// when less than 3 above. Between 3 and 6 above, neither flag is set and
					// vertical motion is zeroed below.
					if (entity.m_20186_() > (entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20186_() + 6) {
						Height = true;
					} else {
						if (entity.m_20186_() < (entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20186_() + 3) {
							Flying = true;
						}
					}
				}
			}
		}
		if (Height) {
			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), entity.m_20184_().m_7098_() - 0.02, entity.m_20184_().m_7094_()));
		} else if (Flying) {
			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), entity.m_20184_().m_7098_() + 0.02, entity.m_20184_().m_7094_()));
		} else {
			// With no flag set, the horizontal components of m_20184_ are kept and the vertical
			// one is set to 0, so the phoenix holds its height.
			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0, entity.m_20184_().m_7094_()));
		}
		// Count ticks without nearby players or a target; despawn after 200
		if ((world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 72, 72, 72), e -> true).isEmpty() && (entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null) == null)) {
			entity.getPersistentData().m_128347_("Despawn", entity.getPersistentData().m_128459_("Despawn") + 1);
			// The exact equality means the removal and both broadcasts happen only on the tick the
			// counter reaches 200. A player in range or any target resets it to 0 in the else
			// branch.
			if (entity.getPersistentData().m_128459_("Despawn") == 200) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				if (!world.m_5776_() && world.m_7654_() != null)
					world.m_7654_().m_6846_().m_240416_(Component.m_237113_(("\u00A7bWith no players or target near.")), false);
				if (!world.m_5776_() && world.m_7654_() != null)
					world.m_7654_().m_6846_().m_240416_(Component.m_237113_(("\u00A7bThe elemental phoenix returns to his eternal sleep")), false);
			}
		} else {
			entity.getPersistentData().m_128347_("Despawn", 0);
		}
		if ((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null) != null) {
			// Aims at a point 0.85 of the target's m_20206_ above the target's m_20186_ value.
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
					new Vec3((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20186_()
							+ (entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20206_() * 0.85, (entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20189_()));
		}
		if (!(entity.getPersistentData().m_128461_("State")).equals("Final") && (entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null) == null) {
			// Without a target, and outside Final, IA is pinned at 1 each tick. Idle timers
			// therefore only start counting once a target exists.
			entity.getPersistentData().m_128347_("IA", 1);
			entity.getPersistentData().m_128359_("State", "Idle");
		} else {
			entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
		}
		if (((!(entity.getPersistentData().m_128461_("State")).equals("Final")) && (entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21223_() : -1) < 25)) {
			// Dropping below 25 health outside Final restores health to exactly 25 and sets IA to
			// -140, the starting count for the final attack. The State check keeps this from
			// firing again.
			entity.getPersistentData().m_128347_("IA", (-140));
			entity.getPersistentData().m_128359_("State", "Final");
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(25);
		}
		// Dialogue runs on every tick before the state dispatch, so it sees this tick's State and
		// IA.
		IcePhoenixDialogueProcedure.execute(world, x, y, z, entity);
		// While DebugMode is on, six messages are broadcast through world.m_7654_() on each call.
		if (TfdModVariables.MapVariables.get(world).DebugMode == true) {
			if (!world.m_5776_() && world.m_7654_() != null)
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_(("\u00A79--------- Ice Phoenix ---------")), false);
			if (!world.m_5776_() && world.m_7654_() != null)
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_(("\u00A74Total Healing: \u00A7b" + entity.getPersistentData().m_128459_("TotalHealing"))), false);
			if (!world.m_5776_() && world.m_7654_() != null)
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_(("\u00A74\u00A7lHealing Power: \u00A7b" + entity.getPersistentData().m_128459_("PhoenixHealingStrenght"))), false);
			if (!world.m_5776_() && world.m_7654_() != null)
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_(("\u00A79Custom X Speed: " + entity.getPersistentData().m_128459_("CustomXSpeed"))), false);
			if (!world.m_5776_() && world.m_7654_() != null)
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_(("\u00A79Custom Y Speed: " + entity.getPersistentData().m_128459_("CustomYSpeed"))), false);
			if (!world.m_5776_() && world.m_7654_() != null)
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_(("\u00A79Custom Z Speed: " + entity.getPersistentData().m_128459_("CustomZSpeed"))), false);
		}
		if ((entity.getPersistentData().m_128461_("State")).equals("Idle")) {
			// While idle, heal with a slowly decaying strength until the phase threshold is reached
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / entity.getPersistentData().m_128459_("HealingPhase")) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
							+ ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.0035 * entity.getPersistentData().m_128459_("PhoenixHealingStrenght"))));
				entity.getPersistentData().m_128347_("TotalHealing",
						(entity.getPersistentData().m_128459_("TotalHealing")
								+ ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.0025 * entity.getPersistentData().m_128459_("PhoenixHealingStrenght"))));
				entity.getPersistentData().m_128347_("PhoenixHealingStrenght", (entity.getPersistentData().m_128459_("PhoenixHealingStrenght")
						- (0.00125 * entity.getPersistentData().m_128459_("PhoenixHealingStrenght"))));
			} else {
				if (entity.getPersistentData().m_128459_("IA") > 100) {
					// The two previous states are shifted before the changer runs, so that
					// procedure can read the last two states.
					entity.getPersistentData().m_128359_("PreviousPreviousState", entity.getPersistentData().m_128461_("PreviousState"));
					entity.getPersistentData().m_128359_("PreviousState", "Idle");
					IcePhoenixStateChangerProcedure.execute(entity);
				}
			}
			// Forces a state change at IA exactly 400 even if healing has not reached the
			// threshold.
			if (entity.getPersistentData().m_128459_("IA") == 400) {
				entity.getPersistentData().m_128359_("PreviousPreviousState", entity.getPersistentData().m_128461_("PreviousState"));
				entity.getPersistentData().m_128359_("PreviousState", "Idle");
				IcePhoenixStateChangerProcedure.execute(entity);
			}
		}
		// State is re-read before each check, so a handler that changes State can let a later
		// check in this chain also pass on the same call.
		if ((entity.getPersistentData().m_128461_("State")).equals("Teleport")) {
			IcePhoenixTeleportProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getPersistentData().m_128461_("State")).equals("Spykes")) {
			IcePhoenixSpykeAttackProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getPersistentData().m_128461_("State")).equals("TeleportingSpykes")) {
			IcePhoenixTeleportSpykesProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getPersistentData().m_128461_("State")).equals("Dash")) {
			IcePhoenixDashAttackProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getPersistentData().m_128461_("State")).equals("SpykesBomb")) {
			IcePhoenixSpykeBombAttackProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getPersistentData().m_128461_("State")).equals("Beams")) {
			IcePhoenixBeamsAttackProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getPersistentData().m_128461_("State")).equals("Beam")) {
			IcePhoenixBeamAttackProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getPersistentData().m_128461_("State")).equals("TeleportBeam")) {
			IcePhoenixTeleportBeamsProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getPersistentData().m_128461_("State")).equals("Barrage")) {
			IcePhoenixBarrageProcedure.execute(world, entity);
		}
		if ((entity.getPersistentData().m_128461_("State")).equals("Final")) {
			IcePhoenixFinalAttackProcedure.execute(world, x, y, z, entity);
		}
		// Music is updated on every tick whatever the state.
		IcePhoenixMusicProcedure.execute(world, x, y, z);
	}
}
