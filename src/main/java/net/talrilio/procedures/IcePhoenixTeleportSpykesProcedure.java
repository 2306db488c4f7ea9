/*
 * Runs three rounds of a teleport-and-summon attack for the ice phoenix, keyed to the IA number in
 * its persistent data; each branch fires only on a call made while IA equals its value. At IA 40,
 * 120 and 200 it moves the entity itself. It tries up to four random spots around the object
 * returned by m_5448_ and keeps the first whose surrounding cube of blocks passes the m_60815_
 * check. Each round then plays the summon animation, the whistle and
 * IcePhoenixSpykeSummoningProcedure. At 260 the state history rolls over into
 * IcePhoenixStateChangerProcedure.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.entity.IcePhoenixEntity;
import net.talrilio.init.TfdModParticleTypes;

public class IcePhoenixTeleportSpykesProcedure {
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
		// Schedule per round: teleport animation at 10, 90 and 160; effect at 38, 118 and 198;
		// move at 40, 120 and 200; summon animation at 55, 135 and 235; whistle and summoning at
		// 60, 140 and 240.
		if (entity.getPersistentData().m_128459_("IA") == 10) {
			if (entity instanceof IcePhoenixEntity _datEntSetAnim)
				_datEntSetAnim.setAnimation("teleport");
		}
		if (entity.getPersistentData().m_128459_("IA") == 90) {
			if (entity instanceof IcePhoenixEntity _datEntSetAnim)
				_datEntSetAnim.setAnimation("teleport");
		}
		if (entity.getPersistentData().m_128459_("IA") == 160) {
			if (entity instanceof IcePhoenixEntity _datEntSetAnim)
				_datEntSetAnim.setAnimation("teleport");
		}
		if (entity.getPersistentData().m_128459_("IA") == 38) {
			// A 4-tick effect at amplifier 0, added only to living entities whose level returns
			// false from m_5776_.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 4, 0));
		}
		if (entity.getPersistentData().m_128459_("IA") == 118) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 4, 0));
		}
		if (entity.getPersistentData().m_128459_("IA") == 198) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 4, 0));
		}
		if (entity.getPersistentData().m_128459_("IA") == 40) {
			{
				// There are up to four attempts, and i advances only when a candidate is rejected.
				// break leaves with Teleporting set and XTeleport and ZTeleport holding the
				// accepted spot. If all four fail, Teleporting stays false and the entity is not
				// moved.
				int i = 0;
				while (i < 4) {
					UnableTo = false;
					// XTeleport is m_20185_ of the object returned by m_5448_, plus a value from
					// Mth.m_216263_ with bounds -7.5 and 7.5 drawn from a fresh
					// RandomSource.m_216327_; ZTeleport does the same with m_20189_. The height is
					// not randomised and stays at this call's y.
					XTeleport = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -7.5, 7.5);
					ZTeleport = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -7.5, 7.5);
					// sx, sy and sz each step through -1, 0 and 1, so 27 positions are tested. For
					// XTeleport 103.2, y 64 and ZTeleport -20.5, the x values are 102.2, 103.2 and
					// 104.2, the heights 63, 64 and 65, and the z values -21.5, -20.5 and -19.5.
					sx = -1;
					for (int index0 = 0; index0 < 3; index0++) {
						sy = -1;
						for (int index1 = 0; index1 < 3; index1++) {
							sz = -1;
							for (int index2 = 0; index2 < 3; index2++) {
								// One block state in the cube for which m_60815_ holds rejects the
								// candidate. The loops do not stop early, so all 27 positions are
								// still read.
								if ((world.m_8055_(BlockPos.m_274561_(XTeleport + sx, y + sy, ZTeleport + sz))).m_60815_()) {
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
					}
					UnableTo = false;
					i++;
				}
			}
			if (Teleporting) {
				{
					Entity _ent = entity;
					// The entity moves to the accepted x and z at the height y given to this call.
					// A ServerPlayer also gets m_9774_ on its f_8906_, with the same position and
					// its m_146908_ and m_146909_ values.
					_ent.m_6021_(XTeleport, y, ZTeleport);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(XTeleport, y, ZTeleport, _ent.m_146908_(), _ent.m_146909_());
				}
				// The 25 feather particles use the x, y and z passed in, with y raised by 1.75, so
				// they appear at that position and not at XTeleport and ZTeleport.
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ICE_PHOENIX_FEATHER_PARTICLE.get()), x, 1.75 + y, z, 25, 0, 0, 0, 1);
			}
		}
		if (entity.getPersistentData().m_128459_("IA") == 120) {
			{
				int i = 0;
				while (i < 4) {
					UnableTo = false;
					XTeleport = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -7.5, 7.5);
					ZTeleport = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -7.5, 7.5);
					sx = -1;
					for (int index3 = 0; index3 < 3; index3++) {
						sy = -1;
						for (int index4 = 0; index4 < 3; index4++) {
							sz = -1;
							for (int index5 = 0; index5 < 3; index5++) {
								if ((world.m_8055_(BlockPos.m_274561_(XTeleport + sx, y + sy, ZTeleport + sz))).m_60815_()) {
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
					}
					UnableTo = false;
					i++;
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
					_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ICE_PHOENIX_FEATHER_PARTICLE.get()), x, 1.75 + y, z, 25, 0, 0, 0, 1);
			}
		}
		if (entity.getPersistentData().m_128459_("IA") == 200) {
			{
				int i = 0;
				while (i < 4) {
					UnableTo = false;
					XTeleport = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -7.5, 7.5);
					ZTeleport = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -7.5, 7.5);
					sx = -1;
					for (int index6 = 0; index6 < 3; index6++) {
						sy = -1;
						for (int index7 = 0; index7 < 3; index7++) {
							sz = -1;
							for (int index8 = 0; index8 < 3; index8++) {
								if ((world.m_8055_(BlockPos.m_274561_(XTeleport + sx, y + sy, ZTeleport + sz))).m_60815_()) {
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
					}
					UnableTo = false;
					i++;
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
					_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ICE_PHOENIX_FEATHER_PARTICLE.get()), x, 1.75 + y, z, 25, 0, 0, 0, 1);
			}
		}
		if (entity.getPersistentData().m_128459_("IA") == 55) {
			// This file plays summon where IcePhoenixTeleportSpykesBombsProcedure plays
			// alternate_summon.
			if (entity instanceof IcePhoenixEntity _datEntSetAnim)
				_datEntSetAnim.setAnimation("summon");
		}
		if (entity.getPersistentData().m_128459_("IA") == 135) {
			if (entity instanceof IcePhoenixEntity _datEntSetAnim)
				_datEntSetAnim.setAnimation("summon");
		}
		if (entity.getPersistentData().m_128459_("IA") == 235) {
			if (entity instanceof IcePhoenixEntity _datEntSetAnim)
				_datEntSetAnim.setAnimation("summon");
		}
		if (entity.getPersistentData().m_128459_("IA") == 60) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The first float argument is 3 here, against 1 in
					// IcePhoenixTeleportSpykesBombsProcedure. m_5776_ on the level decides which
					// of the two sound calls receives it.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.HOSTILE, (float) 3, (float) 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.HOSTILE, (float) 3, (float) 1, false);
				}
			}
			// Summoning runs after the sound, whether or not world is a Level.
			IcePhoenixSpykeSummoningProcedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 140) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.HOSTILE, (float) 3, (float) 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.HOSTILE, (float) 3, (float) 1, false);
				}
			}
			IcePhoenixSpykeSummoningProcedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 240) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.HOSTILE, (float) 3, (float) 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.HOSTILE, (float) 3, (float) 1, false);
				}
			}
			IcePhoenixSpykeSummoningProcedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 260) {
			// The values checked here all differ, and this method writes IA only in this last
			// branch. PreviousPreviousState is filled before PreviousState is overwritten, which
			// keeps the two older states in order.
			entity.getPersistentData().m_128347_("IA", 0);
			entity.getPersistentData().m_128359_("PreviousPreviousState", (entity.getPersistentData().m_128461_("PreviousState")));
			entity.getPersistentData().m_128359_("PreviousState", (entity.getPersistentData().m_128461_("State")));
			IcePhoenixStateChangerProcedure.execute(entity);
		}
	}
}
