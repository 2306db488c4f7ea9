/*
 * Runs one step of the ice phoenix's scripted final attack, chosen by the number stored under "IA"
 * in the entity's persistent data. Each call compares that number with fixed marks from -100 to
 * 800 and acts only on a match. The actions are whistle sounds, animations, the final dialogue,
 * spyke bombs and summons, teleports, dashes, and laser and beam spawns queued over later server
 * ticks. The whole sequence needs repeated calls as "IA" changes, and this method never writes
 * "IA" itself. At 800 it sets "CanDie" and records the entity's health under "fire_damage".
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.TfdMod;
import net.talrilio.entity.IcePhoenixEntity;
import net.talrilio.init.TfdModEntities;

public class IcePhoenixFinalAttackProcedure {
	/**
	 * A null entity returns before anything happens. Sounds and bombs use the passed x, y, z,
	 * while queued lasers and beams use the entity's position at the moment each task runs. Every
	 * if reads "IA" again, so a called procedure that changes it would alter the later checks in
	 * this same call.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double BombTimer = 0;
		double BombCancel = 0;
		// Delay counters are local to this call, so every burst starts its queue at delay 0. Each
		// loop adds to them after queueing a task, which sets the spacing between spawns.
		double BeamCooldown = 0;
		double LaserCooldown = 0;
		// At -100 the whistle plays at volume 3 with pitch -2.
		if (entity.getPersistentData().m_128459_("IA") == -100) {
			if (world instanceof Level _level) {
				// On the server the sound goes to nearby players with no one excluded. On a client
				// it plays locally only, and false turns off the distance delay.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.HOSTILE, 3, -2);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.HOSTILE, 3, -2, false);
				}
			}
		}
		// At -90 control passes to the final dialogue, which picks its text from "Dialogue" and
		// the defeat flags.
		if (entity.getPersistentData().m_128459_("IA") == -90) {
			IcePhoenixFinalDialogueProcedure.execute(world, x, y, z, entity);
		}
		// The long summon animation starts at -39 and at 326, which is 20 and 24 steps before the
		// laser bursts at -19 and 350.
		if (entity.getPersistentData().m_128459_("IA") == -39) {
			if (entity instanceof IcePhoenixEntity animatable)
				animatable.setAnimation("artemis_long_summon");
		}
		// At -19, 40 laser spawns are queued at delays 0 through 39, and 4 beam spawns at delays
		// 0, 10, 20 and 30.
		if (entity.getPersistentData().m_128459_("IA") == -19) {
			for (int index0 = 0; index0 < (int) (40); index0++) {
				// The delay is converted to an int when queued, so each task keeps its own value
				// while the counter keeps growing.
				TfdMod.queueServerWork((int) LaserCooldown, () -> {
					if (world instanceof ServerLevel _level) {
						// The position is read from the entity when the task runs, so the lasers
						// follow it as it moves. The spawned entity is not used afterwards.
						Entity entityToSpawn = TfdModEntities.ICE_PHOENIX_LASER.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					}
				});
				LaserCooldown = LaserCooldown + 1;
			}
			for (int index1 = 0; index1 < (int) (4); index1++) {
				// Beams step by 10, so the 4 beams span 30 delay units while the lasers span 39.
				TfdMod.queueServerWork((int) BeamCooldown, () -> {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = TfdModEntities.ICE_PHOENIX_BEAM.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					}
				});
				BeamCooldown = BeamCooldown + 10;
			}
		}
		// At 60 and at 250 the teleport animation plays with a higher whistle at pitch 1.35, 30
		// steps before the bomb-and-teleport at 90 and 280.
		if (entity.getPersistentData().m_128459_("IA") == 60) {
			if (entity instanceof IcePhoenixEntity animatable)
				animatable.setAnimation("teleport");
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.HOSTILE, 3, (float) 1.35);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.HOSTILE, 3, (float) 1.35, false);
				}
			}
		}
		// At 88, on the server only, the f_19609_ effect is applied for 4 ticks at amplifier 0,
		// with both ambient and visible set to false.
		if (entity.getPersistentData().m_128459_("IA") == 88 && entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 4, 0, false, false));
		// At 90, two spyke bombs spawn at the block containing x, y, z, each turned to a random
		// yaw from 0 up to 360 degrees. The same sequence repeats at 280.
		if (entity.getPersistentData().m_128459_("IA") == 90) {
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = TfdModEntities.ICE_PHOENIX_SPYKE_BOMB.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				// The spawn can return null, so the rotation is guarded.
				if (entityToSpawn != null)
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
			}
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = TfdModEntities.ICE_PHOENIX_SPYKE_BOMB.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null)
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
			}
			// The teleport runs after both bombs are placed, so the bombs use the passed x, y, z
			// and not any later position.
			IcePhoenixTeleportExecutionProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 150) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.HOSTILE, 3, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.HOSTILE, 3, 1, false);
				}
			}
			if (entity instanceof IcePhoenixEntity animatable)
				animatable.setAnimation("alternate_summon");
		}
		// This matches 150 and 200 except that the sound uses the neutral category, so the
		// player's neutral volume setting applies instead of the hostile one.
		if (entity.getPersistentData().m_128459_("IA") == 175) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.NEUTRAL, 3, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.NEUTRAL, 3, 1, false);
				}
			}
			if (entity instanceof IcePhoenixEntity animatable)
				animatable.setAnimation("alternate_summon");
		}
		if (entity.getPersistentData().m_128459_("IA") == 200) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.HOSTILE, 3, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.HOSTILE, 3, 1, false);
				}
			}
			if (entity instanceof IcePhoenixEntity animatable)
				animatable.setAnimation("alternate_summon");
		}
		// Spykes are summoned 10 "IA" steps after each alternate summon at 150, 175 and 200.
		if (entity.getPersistentData().m_128459_("IA") == 160) {
			IcePhoenixSpykeSummoningProcedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 185) {
			IcePhoenixSpykeSummoningProcedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 210) {
			IcePhoenixSpykeSummoningProcedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 250) {
			if (entity instanceof IcePhoenixEntity animatable)
				animatable.setAnimation("teleport");
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.HOSTILE, 3, (float) 1.35);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.HOSTILE, 3, (float) 1.35, false);
				}
			}
		}
		if (entity.getPersistentData().m_128459_("IA") == 280) {
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = TfdModEntities.ICE_PHOENIX_SPYKE_BOMB.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null)
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
			}
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = TfdModEntities.ICE_PHOENIX_SPYKE_BOMB.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null)
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
			}
			IcePhoenixTeleportExecutionProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 326) {
			if (entity instanceof IcePhoenixEntity animatable)
				animatable.setAnimation("artemis_long_summon");
		}
		// At 350 the burst is heavier. Its 40 tasks at delays 0 to 39 each spawn two lasers, 80 in
		// all, and 10 beams are queued every 4 units, from 0 through 36.
		if (entity.getPersistentData().m_128459_("IA") == 350) {
			for (int index2 = 0; index2 < (int) (40); index2++) {
				TfdMod.queueServerWork((int) LaserCooldown, () -> {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = TfdModEntities.ICE_PHOENIX_LASER.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = TfdModEntities.ICE_PHOENIX_LASER.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					}
				});
				LaserCooldown = LaserCooldown + 1;
			}
			for (int index3 = 0; index3 < (int) (10); index3++) {
				TfdMod.queueServerWork((int) BeamCooldown, () -> {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = TfdModEntities.ICE_PHOENIX_BEAM.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					}
				});
				BeamCooldown = BeamCooldown + 4;
			}
		}
		// The "Dash" flag is set at 400, before the five dash rounds.
		if (entity.getPersistentData().m_128459_("IA") == 400) {
			entity.getPersistentData().m_128379_("Dash", true);
		}
		// The dash animation starts 10 steps before each dash round at 460, 510, 560, 610 and 660.
		// These checks sit out of numeric order, but each one is independent.
		if (entity.getPersistentData().m_128459_("IA") == 450) {
			if (entity instanceof IcePhoenixEntity animatable)
				animatable.setAnimation("dash");
		}
		if (entity.getPersistentData().m_128459_("IA") == 500) {
			if (entity instanceof IcePhoenixEntity animatable)
				animatable.setAnimation("dash");
		}
		if (entity.getPersistentData().m_128459_("IA") == 550) {
			if (entity instanceof IcePhoenixEntity animatable)
				animatable.setAnimation("dash");
		}
		if (entity.getPersistentData().m_128459_("IA") == 600) {
			if (entity instanceof IcePhoenixEntity animatable)
				animatable.setAnimation("dash");
		}
		if (entity.getPersistentData().m_128459_("IA") == 650) {
			if (entity instanceof IcePhoenixEntity animatable)
				animatable.setAnimation("dash");
		}
		// Each dash round queues 5 lasers at delays 0, 2, 4, 6 and 8, then runs the dash at once.
		// The counter restarts at 0 on each call, so the delays of one round do not add onto the
		// next.
		if (entity.getPersistentData().m_128459_("IA") == 460) {
			for (int index4 = 0; index4 < (int) (5); index4++) {
				TfdMod.queueServerWork((int) LaserCooldown, () -> {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = TfdModEntities.ICE_PHOENIX_LASER.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					}
				});
				LaserCooldown = LaserCooldown + 2;
			}
			IcePhoenixDashProcedure.execute(entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 510) {
			for (int index5 = 0; index5 < (int) (5); index5++) {
				TfdMod.queueServerWork((int) LaserCooldown, () -> {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = TfdModEntities.ICE_PHOENIX_LASER.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					}
				});
				LaserCooldown = LaserCooldown + 2;
			}
			IcePhoenixDashProcedure.execute(entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 560) {
			for (int index6 = 0; index6 < (int) (5); index6++) {
				TfdMod.queueServerWork((int) LaserCooldown, () -> {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = TfdModEntities.ICE_PHOENIX_LASER.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					}
				});
				LaserCooldown = LaserCooldown + 2;
			}
			IcePhoenixDashProcedure.execute(entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 610) {
			for (int index7 = 0; index7 < (int) (5); index7++) {
				TfdMod.queueServerWork((int) LaserCooldown, () -> {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = TfdModEntities.ICE_PHOENIX_LASER.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					}
				});
				LaserCooldown = LaserCooldown + 2;
			}
			IcePhoenixDashProcedure.execute(entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 660) {
			for (int index8 = 0; index8 < (int) (5); index8++) {
				TfdMod.queueServerWork((int) LaserCooldown, () -> {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = TfdModEntities.ICE_PHOENIX_LASER.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					}
				});
				LaserCooldown = LaserCooldown + 2;
			}
			IcePhoenixDashProcedure.execute(entity);
		}
		// The last teleport happens at 700.
		if (entity.getPersistentData().m_128459_("IA") == 700) {
			IcePhoenixTeleportExecutionProcedure.execute(world, x, y, z, entity);
		}
		// At 800 the entity becomes able to die. "fire_damage" gets its current health, or -1 if
		// it is not a living entity.
		if (entity.getPersistentData().m_128459_("IA") == 800) {
			entity.getPersistentData().m_128379_("CanDie", true);
			entity.getPersistentData().m_128347_("fire_damage", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1));
		}
	}
}
