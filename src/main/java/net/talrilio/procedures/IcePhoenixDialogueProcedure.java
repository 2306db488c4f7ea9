/*
 * Reacts as the entity's PhoenixHealingStrenght falls below five fractions of MaxPhoenixHealing
 * (95%, 75%, 35%, 12.5% and 5%). At each one it hands the tfd:phoenix.whistle sound to the level
 * and gives a message to nearby players. The Dialogue value in the entity's persistent data acts
 * as a stage counter. Each block runs only when Dialogue holds its own stage number, and then
 * moves it one step up, so while nothing else changes Dialogue each stage fires at most once. The
 * message for a stage is picked from HealingPhase, DefeatedBefore, BrutallyDefeatedBefore and
 * BrutalDefeat, all kept in the same persistent data.
 */
package net.talrilio.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class IcePhoenixDialogueProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any persistent data is read, so no sound plays and no
		// message is sent.
		if (entity == null)
			return;
		// This is the stage 1 gate. With a MaxPhoenixHealing of 200 the five thresholds are 190,
		// 150, 70, 25 and 10. A strength of 180 with Dialogue 0 passes here, but 190 does not,
		// because the test is strictly below. If MaxPhoenixHealing is 0, every threshold is 0 and
		// a non-negative strength never passes.
		if ((entity.getPersistentData().m_128459_("PhoenixHealingStrenght") < entity.getPersistentData().m_128459_("MaxPhoenixHealing") * 0.95)
				&& (entity.getPersistentData().m_128459_("Dialogue") == 0)) {
			// The counter moves before any sound or message. The stage blocks are separate ifs in
			// ascending order, so one call can run several stages. For example, with a maximum of
			// 200 and a strength of 100 while Dialogue is 0, this block moves Dialogue to 1. The
			// next block then sees 100 < 150 with Dialogue 1 and moves it to 2, and the 35% block
			// stops because 100 < 70 is false.
			entity.getPersistentData().m_128347_("Dialogue", 1);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Both branches of the m_5776_ test use the whistle at the given point with
					// volume 1 and pitch 1. Only this first stage uses the NEUTRAL source; later
					// stages use VOICE. When world is not a Level, no sound is attempted, but the
					// messages are still sent.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The search box starts as a zero-size box at the given point and is passed
				// through m_82400_ with 64. The filter accepts every entity, and the result is
				// ordered by m_20238_ against that centre, which fixes the order in which players
				// get the message.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(64), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center)))
						.toList();
				// Every found entity is visited, but only Player instances whose level fails the
				// m_5776_ test receive the message. Each such player gets the same message once
				// per stage.
				for (Entity entityiterator : _entfound) {
					// A HealingPhase of exactly 1 picks the first set of messages; any other value
					// picks the second set.
					if (entity.getPersistentData().m_128459_("HealingPhase") == 1) {
						// If DefeatedBefore is false, the first-encounter message is chosen;
						// otherwise BrutallyDefeatedBefore chooses between the two repeat
						// messages. The same choice recurs in the later stages.
						if (!(entity.getPersistentData().m_128471_("DefeatedBefore"))) {
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lWhat, Isn't fun when your enemy also heals?"), false);
						} else {
							if (entity.getPersistentData().m_128471_("BrutallyDefeatedBefore")) {
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lWell, you aren't as strong as that thing"), false);
							} else {
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lJust like last time."), false);
							}
						}
					} else {
						// In stage 1's other HealingPhase branch, true is passed for BrutalDefeat
						// on every loop pass, whether or not the entity is a player. This stage
						// never reads the flag, but later stages use it to choose their repeat
						// messages. If the search finds no entity, this write never happens.
						entity.getPersistentData().m_128379_("BrutalDefeat", true);
						if (!(entity.getPersistentData().m_128471_("DefeatedBefore"))) {
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lWHAT?!. WHAT WEAPON COULD DO THIS TO A PHOENIX!?!"), false);
						} else {
							if (entity.getPersistentData().m_128471_("BrutallyDefeatedBefore")) {
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A7b\u00A7l...."), false);
							} else {
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lWHAT. WHEN DID YOU BECOME THIS STRONG"), false);
							}
						}
					}
				}
			}
		}
		// This is the stage 2 gate at 75%. It opens only after stage 1 has moved Dialogue to 1, so
		// a strength already below 75% still needs the 95% block first, and the same call can
		// supply it.
		if ((entity.getPersistentData().m_128459_("PhoenixHealingStrenght") < entity.getPersistentData().m_128459_("MaxPhoenixHealing") * 0.75)
				&& (entity.getPersistentData().m_128459_("Dialogue") == 1)) {
			entity.getPersistentData().m_128347_("Dialogue", 2);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.VOICE, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.VOICE, 1, 1, false);
				}
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(64), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entity.getPersistentData().m_128459_("HealingPhase") == 1) {
						if (!(entity.getPersistentData().m_128471_("DefeatedBefore"))) {
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lKeep on going, i still have plenty more energy to heal!"), false);
						} else {
							if (entity.getPersistentData().m_128471_("BrutallyDefeatedBefore")) {
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lKeep on going, i still have plenty more energy to heal!"), false);
							} else {
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A7b\u00A7li still have plenty more healing!"), false);
							}
						}
					} else {
						if (!(entity.getPersistentData().m_128471_("DefeatedBefore"))) {
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lDarn. It seems i understimate you"), false);
						} else {
							if (entity.getPersistentData().m_128471_("BrutallyDefeatedBefore")) {
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A7b\u00A7l...."), false);
							} else {
								// For a repeat encounter that was not brutal, BrutalDefeat picks
								// the message. Stage 1 sets that flag only in its non-1
								// HealingPhase branch.
								if (entity.getPersistentData().m_128471_("BrutalDefeat")) {
									if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lDon't get cocky just because you destroyed my wings so easy!"), false);
								} else {
									if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lha ha. You sure became stronger!"), false);
								}
							}
						}
					}
				}
			}
		}
		// This is the stage 3 gate at 35%. With a maximum of 200 it opens below 70, once Dialogue
		// is 2.
		if ((entity.getPersistentData().m_128459_("PhoenixHealingStrenght") < entity.getPersistentData().m_128459_("MaxPhoenixHealing") * 0.35)
				&& (entity.getPersistentData().m_128459_("Dialogue") == 2)) {
			entity.getPersistentData().m_128347_("Dialogue", 3);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.VOICE, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.VOICE, 1, 1, false);
				}
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(64), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entity.getPersistentData().m_128459_("HealingPhase") == 1) {
						if (!(entity.getPersistentData().m_128471_("DefeatedBefore"))) {
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lYou may be more agile or smarter than me, but you still lack of \u00A74fire \u00A7bpower!. "), false);
						} else {
							if (entity.getPersistentData().m_128471_("BrutallyDefeatedBefore")) {
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lYou may be more agile or smarter than me, but you still lack of \u00A74fire \u00A7bpower!. "), false);
							} else {
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lYou still lack of \u00A7fFire Power \u00A7bChampion!"), false);
							}
						}
					} else {
						if (!(entity.getPersistentData().m_128471_("DefeatedBefore"))) {
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lThis was going to happen eventually on this fight!"), false);
						} else {
							if (entity.getPersistentData().m_128471_("BrutallyDefeatedBefore")) {
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A7b\u00A7l.."), false);
							} else {
								if (entity.getPersistentData().m_128471_("BrutalDefeat")) {
									if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lWhat! Was that a single use attack!?"), false);
								} else {
									if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lFocus on the fight!"), false);
								}
							}
						}
					}
				}
			}
		}
		// This is the stage 4 gate at 12.5%, for example below 25 when the maximum is 200.
		if ((entity.getPersistentData().m_128459_("PhoenixHealingStrenght") < entity.getPersistentData().m_128459_("MaxPhoenixHealing") * 0.125)
				&& (entity.getPersistentData().m_128459_("Dialogue") == 3)) {
			entity.getPersistentData().m_128347_("Dialogue", 4);
			// Stages 4 and 5 use the whistle at pitch 1.25 instead of 1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.VOICE, 1, 1.25f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.VOICE, 1, 1.25f, false);
				}
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(64), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// In HealingPhase 1 this stage ignores the defeat flags and gives every
					// matching player the same message.
					if (entity.getPersistentData().m_128459_("HealingPhase") == 1) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lIt seems that this battle is a victory for me. You couldn't even damage my wings!"), false);
					} else {
						if (!(entity.getPersistentData().m_128471_("DefeatedBefore"))) {
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lThis is getting boring already"), false);
						} else {
							if (entity.getPersistentData().m_128471_("BrutallyDefeatedBefore")) {
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lThis is getting boring already"), false);
							} else {
								if (entity.getPersistentData().m_128471_("BrutalDefeat")) {
									if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lIf so you can't win this battle!"), false);
								} else {
									if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lYou sure need to improve your gear next time!"), false);
								}
							}
						}
					}
				}
			}
		}
		// The final stage moves Dialogue to 5. No block tests for 5, so later calls find no open
		// gate while Dialogue stays at 5.
		if ((entity.getPersistentData().m_128459_("PhoenixHealingStrenght") < entity.getPersistentData().m_128459_("MaxPhoenixHealing") * 0.05)
				&& (entity.getPersistentData().m_128459_("Dialogue") == 4)) {
			entity.getPersistentData().m_128347_("Dialogue", 5);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.VOICE, 1, 1.25f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.VOICE, 1, 1.25f, false);
				}
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(64), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Every branch of this stage sends the same text, so HealingPhase and the
					// defeat flags do not change what players read here; only the player search
					// matters.
					if (entity.getPersistentData().m_128459_("HealingPhase") == 1) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lI have no more power to heal myself left, but i bet you neither have supplies by now!"), false);
					} else {
						if (!(entity.getPersistentData().m_128471_("DefeatedBefore"))) {
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lI have no more power to heal myself left, but i bet you neither have supplies by now!"), false);
						} else {
							if (entity.getPersistentData().m_128471_("BrutallyDefeatedBefore")) {
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lI have no more power to heal myself left, but i bet you neither have supplies by now!"), false);
							} else {
								if (entity.getPersistentData().m_128471_("BrutalDefeat")) {
									if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lI have no more power to heal myself left, but i bet you neither have supplies by now!"), false);
								} else {
									if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lI have no more power to heal myself left, but i bet you neither have supplies by now!"), false);
								}
							}
						}
					}
				}
			}
		}
	}
}
