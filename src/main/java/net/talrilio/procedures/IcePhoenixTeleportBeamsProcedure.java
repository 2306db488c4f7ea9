/*
 * Runs the teleport-beams attack as a timeline keyed to the value of the "IA" counter in
 * persistent data, which this code reads and only resets to 0. It has three rounds: the teleport
 * animation starts at 10, 75 and 130, an effect is applied for 4 ticks at 38, 103 and 168, and at
 * 40, 105 and 170 it summons three entities at the passed position, then tries to relocate near
 * the target. Each relocation tries up to 10 random spots within 7.5 blocks of the target on X and
 * Z and takes the first whose surrounding 3×3×3 block box is clear. At 230 the state history
 * shifts and IcePhoenixStateChangerProcedure picks the next state.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.entity.IcePhoenixEntity;
import net.talrilio.init.TfdModEntities;
import net.talrilio.init.TfdModParticleTypes;

public class IcePhoenixTeleportBeamsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double StateChanger = 0;
		double XTeleport = 0;
		double ZTeleport = 0;
		double TeleportAttempts = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		boolean Teleporting = false;
		boolean UnableTo = false;
		// Starts the teleport animation at 10, 75 and 130, ahead of the teleports at 40, 105 and
		// 170.
		if (entity.getPersistentData().m_128459_("IA") == 10) {
			if (entity instanceof IcePhoenixEntity _datEntSetS)
				_datEntSetS.setAnimation("teleport");
		}
		if (entity.getPersistentData().m_128459_("IA") == 75) {
			if (entity instanceof IcePhoenixEntity _datEntSetS)
				_datEntSetS.setAnimation("teleport");
		}
		if (entity.getPersistentData().m_128459_("IA") == 130) {
			if (entity instanceof IcePhoenixEntity _datEntSetS)
				_datEntSetS.setAnimation("teleport");
		}
		// The effect lands two ticks before each teleport round.
		if (entity.getPersistentData().m_128459_("IA") == 38) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 4, 0));
		}
		if (entity.getPersistentData().m_128459_("IA") == 103) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 4, 0));
		}
		if (entity.getPersistentData().m_128459_("IA") == 168) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 4, 0));
		}
		// Lasers are summoned at the passed x, y, z before the move, so they start from the spot
		// being left.
		if (entity.getPersistentData().m_128459_("IA") == 40) {
			if (world instanceof ServerLevel _level)
				TfdModEntities.ICE_PHOENIX_LASER.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			if (world instanceof ServerLevel _level)
				TfdModEntities.ICE_PHOENIX_LASER.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			if (world instanceof ServerLevel _level)
				TfdModEntities.ICE_PHOENIX_LASER.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			for (int index0 = 0; index0 < 10; index0++) {
				UnableTo = false;
				// Candidate X and Z are the target's position plus a random offset from -7.5 to
				// 7.5; Y stays at the phoenix's current y.
				XTeleport = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -7.5, 7.5);
				ZTeleport = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -7.5, 7.5);
				// sx, sy and sz each step through -1, 0 and 1, giving 27 block positions; for X =
				// 100.3 the checked X values are 99.3, 100.3 and 101.3.
				sx = -1;
				for (int index1 = 0; index1 < 3; index1++) {
					sy = -1;
					for (int index2 = 0; index2 < 3; index2++) {
						sz = -1;
						for (int index3 = 0; index3 < 3; index3++) {
							// Any one of the 27 block states returning true from m_60815_ rejects
							// the candidate.
							if (world.m_8055_(BlockPos.m_274561_(XTeleport + sx, y + sy, ZTeleport + sz)).m_60815_()) {
								UnableTo = true;
							}
							sz = sz + 1;
						}
						sy = sy + 1;
					}
					sx = sx + 1;
				}
				if (!UnableTo) {
					Teleporting = true;
					break;
				} else {
					// Clearing the flag before the next try keeps one blocked candidate from
					// rejecting the later ones.
					UnableTo = false;
				}
			}
			// If all 10 candidates are blocked the phoenix stays where it is, but the lasers above
			// have already been summoned.
			if (Teleporting) {
				{
					Entity _ent = entity;
					_ent.m_6021_(XTeleport, y, ZTeleport);
					// A server player's connection is also sent the new position with its current
					// rotation.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(XTeleport, y, ZTeleport, _ent.m_146908_(), _ent.m_146909_());
				}
				// Feathers burst 1.75 above the passed position, which is the spot the entity
				// left, not where it arrived.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(TfdModParticleTypes.ICE_PHOENIX_FEATHER_PARTICLE.get(), x, y + 1.75, z, 25, 0.0, 0.0, 0.0, 1);
			}
		}
		// Second round, the same as the one at 40.
		if (entity.getPersistentData().m_128459_("IA") == 105) {
			if (world instanceof ServerLevel _level)
				TfdModEntities.ICE_PHOENIX_LASER.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			if (world instanceof ServerLevel _level)
				TfdModEntities.ICE_PHOENIX_LASER.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			if (world instanceof ServerLevel _level)
				TfdModEntities.ICE_PHOENIX_LASER.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			for (int index4 = 0; index4 < 10; index4++) {
				UnableTo = false;
				XTeleport = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -7.5, 7.5);
				ZTeleport = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -7.5, 7.5);
				sx = -1;
				for (int index5 = 0; index5 < 3; index5++) {
					sy = -1;
					for (int index6 = 0; index6 < 3; index6++) {
						sz = -1;
						for (int index7 = 0; index7 < 3; index7++) {
							if (world.m_8055_(BlockPos.m_274561_(XTeleport + sx, y + sy, ZTeleport + sz)).m_60815_()) {
								UnableTo = true;
							}
							sz = sz + 1;
						}
						sy = sy + 1;
					}
					sx = sx + 1;
				}
				if (!UnableTo) {
					Teleporting = true;
					break;
				} else {
					UnableTo = false;
				}
			}
			if (Teleporting) {
				{
					Entity _ent = entity;
					_ent.m_6021_(XTeleport, y, ZTeleport);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(XTeleport, y, ZTeleport, _ent.m_146908_(), _ent.m_146909_());
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(TfdModParticleTypes.ICE_PHOENIX_FEATHER_PARTICLE.get(), x, y + 1.75, z, 25, 0.0, 0.0, 0.0, 1);
			}
		}
		// Final round swaps one laser for an ICE_PHOENIX_BEAM before the last teleport.
		if (entity.getPersistentData().m_128459_("IA") == 170) {
			if (world instanceof ServerLevel _level)
				TfdModEntities.ICE_PHOENIX_LASER.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			if (world instanceof ServerLevel _level)
				TfdModEntities.ICE_PHOENIX_LASER.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			if (world instanceof ServerLevel _level)
				TfdModEntities.ICE_PHOENIX_BEAM.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			for (int index8 = 0; index8 < 10; index8++) {
				UnableTo = false;
				XTeleport = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -7.5, 7.5);
				ZTeleport = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -7.5, 7.5);
				sx = -1;
				for (int index9 = 0; index9 < 3; index9++) {
					sy = -1;
					for (int index10 = 0; index10 < 3; index10++) {
						sz = -1;
						for (int index11 = 0; index11 < 3; index11++) {
							if (world.m_8055_(BlockPos.m_274561_(XTeleport + sx, y + sy, ZTeleport + sz)).m_60815_()) {
								UnableTo = true;
							}
							sz = sz + 1;
						}
						sy = sy + 1;
					}
					sx = sx + 1;
				}
				if (!UnableTo) {
					Teleporting = true;
					break;
				} else {
					UnableTo = false;
				}
			}
			if (Teleporting) {
				{
					Entity _ent = entity;
					_ent.m_6021_(XTeleport, y, ZTeleport);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(XTeleport, y, ZTeleport, _ent.m_146908_(), _ent.m_146909_());
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(TfdModParticleTypes.ICE_PHOENIX_FEATHER_PARTICLE.get(), x, y + 1.75, z, 25, 0.0, 0.0, 0.0, 1);
			}
		}
		// Ends the cycle: IA goes back to 0, and the current and previous states move down one
		// slot so the state changer can avoid repeating them.
		if (entity.getPersistentData().m_128459_("IA") == 230) {
			entity.getPersistentData().m_128347_("IA", 0);
			entity.getPersistentData().m_128359_("PreviousPreviousState", (entity.getPersistentData().m_128461_("PreviousState")));
			entity.getPersistentData().m_128359_("PreviousState", (entity.getPersistentData().m_128461_("State")));
			IcePhoenixStateChangerProcedure.execute(entity);
		}
	}
}
