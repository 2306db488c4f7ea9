/*
 * Drives a mob's charged ice laser from a tick counter stored as the double "IA" in its persistent
 * data, which this method reads but never changes. While the mob has a target and IA is below 121,
 * it turns to face the target's upper body. At IA 120 it stores that aim point and plays three
 * sounds, and from then on it faces the stored point. IA 11–124 draws a thin aiming line along the
 * look direction, IA 126–199 fires a damaging beam, IA 25/50/75/100 trigger a teleport, and IA 200
 * clears the stored yaw and pitch and hands the mob to the state changer.
 */
package net.talrilio.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.init.TfdModMobEffects;
import net.talrilio.init.TfdModParticleTypes;

public class AvarielLaserAttackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// These are the beam sample coordinates and the distance along the look vector. Range
		// starts at 0, so the first sample sits at the given position raised by half the mob's
		// height.
		double XBeam = 0;
		double YBeam = 0;
		double ZBeam = 0;
		double Range = 0;
		// All turning happens only while the mob has a target; without one, the beam still runs
		// along whatever direction the mob already faces.
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			if (entity.getPersistentData().m_128459_("IA") < 121) {
				// Aims at 0.95 of the target's height, near its head, so a target 2 blocks tall is
				// aimed at its y plus 1.9.
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_() + (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20206_() * 0.95,
							(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
			} else {
				// From IA 121 on, the point saved at IA 120 is used, so the beam no longer follows
				// the target's movement.
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getPersistentData().m_128459_("XAngle"), entity.getPersistentData().m_128459_("YAngle"), entity.getPersistentData().m_128459_("ZAngle")));
			}
			// Freeze the aim point for the firing phase
			if (entity.getPersistentData().m_128459_("IA") == 120) {
				// Uses the same formula as the tracking aim, so the frozen point matches where the
				// mob was looking on this tick.
				entity.getPersistentData().m_128347_("XAngle", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_());
				entity.getPersistentData().m_128347_("YAngle", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_() + (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20206_() * 0.95);
				entity.getPersistentData().m_128347_("ZAngle", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_());
				// Each sound plays at the given position with volume 3 and pitch 0, sent to nearby
				// players from the server or played only locally on a client.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, (float) 3, (float) 0);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, (float) 3, (float) 0, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice_laser_shoot")), SoundSource.NEUTRAL, (float) 3, (float) 0);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice_laser_shoot")), SoundSource.NEUTRAL, (float) 3, (float) 0, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_villager.cure")), SoundSource.NEUTRAL, (float) 3, (float) 0);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_villager.cure")), SoundSource.NEUTRAL, (float) 3, (float) 0, false);
					}
				}
			}
		}
		// The aiming line has 75 samples spaced 0.5 apart, so it reaches 37 blocks. IA 125 itself
		// falls in neither branch, so no beam is drawn on that tick.
		if (entity.getPersistentData().m_128459_("IA") > 10 && entity.getPersistentData().m_128459_("IA") < 125) {
			for (int index0 = 0; index0 < 75; index0++) {
				// Each sample is the start point moved Range along the look vector; for example,
				// Range 10 with look (0,0,1) gives (x, y+h/2, z+10), where h is the mob's height.
				XBeam = x + entity.m_20154_().f_82479_ * Range;
				YBeam = y + entity.m_20154_().f_82480_ * Range + entity.m_20206_() * 0.5;
				ZBeam = z + entity.m_20154_().f_82481_ * Range;
				// Particles are sent only from a server level; on a client, this loop computes
				// positions but shows nothing.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(TfdModParticleTypes.ICYLLIUM_DUST.get(), XBeam, YBeam, ZBeam, 1, 0, 0, 0, 0);
				Range = Range + 0.5;
			}
		} else {
			if (entity.getPersistentData().m_128459_("IA") > 125 && entity.getPersistentData().m_128459_("IA") < 200) {
				// The firing beam has 75 samples spaced 1 apart, so it reaches 74 blocks, and each
				// sample also damages whatever it touches.
				for (int index1 = 0; index1 < 75; index1++) {
					XBeam = x + entity.m_20154_().f_82479_ * Range;
					YBeam = y + entity.m_20154_().f_82480_ * Range + entity.m_20206_() * 0.5;
					ZBeam = z + entity.m_20154_().f_82481_ * Range;
					if (world instanceof ServerLevel _level)
						_level.m_8767_(TfdModParticleTypes.AVARIEL_ENERGY.get(), XBeam, YBeam, ZBeam, 3, 0.35, 0.35, 0.35, 0);
					final Vec3 center = new Vec3(XBeam, YBeam, ZBeam);
					// Collects entities whose boxes touch a 0.7-wide cube around the sample; the
					// distance sort only orders the hits. An entity near several samples is hit
					// once per sample.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(0.35), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center))).toList();
					for (Entity entityiterator : _entfound) {
						// The caster is excluded, and spectator and creative players are skipped.
						if (entityiterator != entity) {
							if (!(new Object() {
								// On the server, the player's game mode is read directly; on a
								// client, the connection's player list entry is used. Non-player
								// entities never match.
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer)
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									return false;
								}
							}.checkGamemode(entityiterator)) && !(new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer)
										return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
									else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
									return false;
								}
							}.checkGamemode(entityiterator))) {
								// Deals a small fixed hit of 0.45 per sample, with the damage type
								// looked up through the world's registry access.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)), (float) 0.45);
								{
									Entity _ent = entityiterator;
									// Every hit overwrites, rather than adds to, the victim's
									// ice_damage (4.5) and ice_cooldown_base (0) values.
									_ent.getPersistentData().m_128347_(("ice_damage"), 4.5);
								}
								{
									Entity _ent = entityiterator;
									_ent.getPersistentData().m_128347_(("ice_cooldown_base"), 0);
								}
								// FROST_BURN builds on itself: the new duration is the existing
								// one plus 2, and the amplifier is the existing duration divided
								// by 60 with integer division. An existing 120-tick effect becomes
								// 122 ticks at amplifier 2; with no effect, it starts at 2 ticks,
								// amplifier 0.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(
											new MobEffectInstance(TfdModMobEffects.FROST_BURN.get(), (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(TfdModMobEffects.FROST_BURN.get()) ? _livEnt.m_21124_(TfdModMobEffects.FROST_BURN.get()).m_19557_() : 0) + 2,
													(entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(TfdModMobEffects.FROST_BURN.get()) ? _livEnt.m_21124_(TfdModMobEffects.FROST_BURN.get()).m_19557_() : 0) / 60));
								// Clearing the hurt cooldown lets later samples and later ticks
								// damage the same entity again.
								entityiterator.f_19802_ = (int) 0;
							}
						}
					}
					Range = Range + 1;
				}
			}
		}
		// These are exact comparisons, so a teleport fires only when IA equals 25, 50, 75 or 100
		// exactly, and a counter stepping past a value skips it.
		if (entity.getPersistentData().m_128459_("IA") == 25) {
			AvarielTeleportExecutionProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 50) {
			AvarielTeleportExecutionProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 75) {
			AvarielTeleportExecutionProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 100) {
			AvarielTeleportExecutionProcedure.execute(world, x, y, z, entity);
		}
		// Ends the attack by zeroing the stored Yaw and Pitch before passing the mob to the state
		// changer.
		if (entity.getPersistentData().m_128459_("IA") == 200) {
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_(("Yaw"), 0);
			}
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_(("Pitch"), 0);
			}
			PermafrostChampionStateChangerProcedure.execute(entity);
		}
	}
}
