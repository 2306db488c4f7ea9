/*
 * Runs one tick of a drone. Dust marks the drone every tick. While the drone has a Mob target, the
 * persistent "IA" counter drives a 90-step cycle. At steps 10, 20 and 30 it calls
 * AvarielDroneTeleportProcedure. Up to step 39 it aims at the target, and at step 39 it freezes
 * that aim point. From 31 to 59 it draws a harmless dust preview of the beam. At 60 it plays the
 * laser sound. From 61 to 64 it fires a damaging beam, and at 90 the counter resets. Without a
 * target the drone calls m_146870_ on the server.
 */
package net.talrilio.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.init.TfdModMobEffects;
import net.talrilio.init.TfdModParticleTypes;

public class AvarielDroneOnTickEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double XBeam = 0;
		double YBeam = 0;
		double ZBeam = 0;
		// Range is the distance along the look vector. It starts at 0 each call, and only one beam
		// loop runs per call. Each loop steps Range by 0.5 over 75 points, so the beam covers 0 to
		// 37 blocks.
		double Range = 0;
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ICYLLIUM_DUST.get()), x, y + entity.m_20206_() / 2, z, 7, 0.375, 0.375, 0.375, 0);
		// An entity that is not a Mob counts as having no target and goes to the else branch.
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			// "IA" is the attack cycle tick: teleports, then aims, then fires the beam, resetting at 90
			entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
			if (entity.getPersistentData().m_128459_("IA") == 10) {
				AvarielDroneTeleportProcedure.execute(world, x, y, z, entity);
			}
			if (entity.getPersistentData().m_128459_("IA") == 20) {
				AvarielDroneTeleportProcedure.execute(world, x, y, z, entity);
			}
			if (entity.getPersistentData().m_128459_("IA") == 30) {
				AvarielDroneTeleportProcedure.execute(world, x, y, z, entity);
			}
			// Before step 40 the drone looks at the target's X and Z offset by the stored RandomX,
			// at 0.85 of the target's height. From step 40 on it looks at the point saved at step
			// 39, so the fired beam does not follow later target movement.
			if (entity.getPersistentData().m_128459_("IA") < 40) {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity instanceof Mob _entGetTarg ? _entGetTarg.m_5448_() : null).m_20185_() + entity.getPersistentData().m_128459_("RandomX"),
								(entity instanceof Mob _entGetTarg ? _entGetTarg.m_5448_() : null).m_20186_()
										+ (entity instanceof Mob _entGetTarg ? _entGetTarg.m_5448_() : null).m_20206_() * 0.85,
								(entity instanceof Mob _entGetTarg ? _entGetTarg.m_5448_() : null).m_20189_() + entity.getPersistentData().m_128459_("RandomX")));
			} else {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3(entity.getPersistentData().m_128459_("XAngle"), entity.getPersistentData().m_128459_("YAngle"), entity.getPersistentData().m_128459_("ZAngle")));
			}
			// Step 39 is the last tracking step, so the saved point matches the aim used on that
			// tick.
			if (entity.getPersistentData().m_128459_("IA") == 39) {
				entity.getPersistentData().m_128347_("XAngle", (entity instanceof Mob _entGetTarg ? _entGetTarg.m_5448_() : null).m_20185_() + entity.getPersistentData().m_128459_("RandomX"));
				entity.getPersistentData().m_128347_("YAngle",
						(entity instanceof Mob _entGetTarg ? _entGetTarg.m_5448_() : null).m_20186_() + (entity instanceof Mob _entGetTarg ? _entGetTarg.m_5448_() : null).m_20206_() * 0.85);
				entity.getPersistentData().m_128347_("ZAngle", (entity instanceof Mob _entGetTarg ? _entGetTarg.m_5448_() : null).m_20189_() + entity.getPersistentData().m_128459_("RandomX"));
			}
			// On the server the sound plays with a null player; on a client it plays locally.
			// Volume is 4 and pitch is 1.
			if (entity.getPersistentData().m_128459_("IA") == 60) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice_laser_shoot")), SoundSource.NEUTRAL,
								4, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice_laser_shoot")), SoundSource.NEUTRAL, 4, 1, false);
					}
				}
			}
			// Steps 31 to 59 only draw dust, step 60 draws nothing, and steps 65 to 90 draw
			// nothing before the reset.
			if (entity.getPersistentData().m_128459_("IA") > 30 && entity.getPersistentData().m_128459_("IA") < 60) {
				for (int index0 = 0; index0 < 75; index0++) {
					// Each point is the drone position plus the look vector scaled by Range,
					// raised by half the drone's height. For example, Range 10 with look (0,0,1)
					// gives (x, y+h/2, z+10).
					XBeam = x + entity.m_20154_().f_82479_ * Range;
					YBeam = y + entity.m_20206_() * 0.5 + entity.m_20154_().f_82480_ * Range;
					ZBeam = z + entity.m_20154_().f_82481_ * Range;
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ICYLLIUM_DUST.get()), XBeam, YBeam, ZBeam, 1, 0, 0, 0, 0);
					Range = Range + 0.5;
				}
			} else if (entity.getPersistentData().m_128459_("IA") > 60 && entity.getPersistentData().m_128459_("IA") < 65) {
				for (int index1 = 0; index1 < 75; index1++) {
					XBeam = x + entity.m_20154_().f_82479_ * Range;
					YBeam = y + entity.m_20206_() * 0.5 + entity.m_20154_().f_82480_ * Range;
					ZBeam = z + entity.m_20154_().f_82481_ * Range;
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.AVARIEL_ENERGY.get()), XBeam, YBeam, ZBeam, 1, 0, 0, 0, 0);
					{
						// Each beam point searches a box reaching 0.175 around it. An entity large
						// enough to touch several points is hit once per point in the same tick.
						Vec3 _center = new Vec3(XBeam, YBeam, ZBeam);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.175), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator != entity) {
								// Deals 0.35 damage using a damage type taken from the registry.
								// It then sets the hit entity's ice_damage to the drone's own
								// ice_damage plus 2 and resets its ice_cooldown_base to 0.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)), 0.35f);
								entityiterator.getPersistentData().m_128347_("ice_damage", (entity.getPersistentData().m_128459_("ice_damage") + 2));
								entityiterator.getPersistentData().m_128347_("ice_cooldown_base", 0);
								// Both effects build on what is already applied. FROST_BURN lasts
								// its remaining duration plus 2 ticks, with amplifier equal to
								// that remaining duration divided by 20. The f_19597_ effect lasts
								// its remaining duration plus 5 ticks, with amplifier equal to
								// that remaining duration divided by 30. For example, FROST_BURN
								// with 40 ticks left becomes 42 ticks at amplifier 2.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance((MobEffect) TfdModMobEffects.FROST_BURN.get(),
											(int) ((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) TfdModMobEffects.FROST_BURN.get())
													? _livEnt.m_21124_((MobEffect) TfdModMobEffects.FROST_BURN.get()).m_19557_()
													: 0) + 2),
											(int) ((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) TfdModMobEffects.FROST_BURN.get())
													? _livEnt.m_21124_((MobEffect) TfdModMobEffects.FROST_BURN.get()).m_19557_()
													: 0) / 20)));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_,
											(int) ((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19597_)
													? _livEnt.m_21124_(MobEffects.f_19597_).m_19557_()
													: 0) + 5),
											(int) ((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19597_)
													? _livEnt.m_21124_(MobEffects.f_19597_).m_19557_()
													: 0) / 30)));
								// Zeroing f_19802_ after each hit keeps the entity's hurt timer
								// from blocking the next beam point or the next tick.
								entityiterator.f_19802_ = 0;
							}
						}
					}
					Range = Range + 0.5;
				}
			}
			// IA only advances while a target exists, so after this reset the next targeted tick
			// starts the cycle at 1.
			if (entity.getPersistentData().m_128459_("IA") == 90) {
				entity.getPersistentData().m_128347_("IA", 0);
			}
		} else {
			// Losing the target ends the drone; only the server side removes it.
			if (!entity.m_9236_().m_5776_()) {
				entity.m_146870_();
			}
		}
	}
}
