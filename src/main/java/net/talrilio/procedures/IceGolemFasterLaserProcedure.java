/*
 * Runs one tick of a repeating ice laser, timed by IA in persistent data, with each volley
 * spanning 60 ticks offset by 60 times loop. A volley's start resets LaserSize and MaxRange, sets
 * the animation and plays a charge sound. From offset 7 the beam shrinks while the entity tracks
 * its target and stores the angles in Look and YLook, and outside that window those stored angles
 * are forced back onto it. Offsets 7 to 36 trace a particle ray, and 37 to 47 fire a beam that
 * applies ice damage, stacking effects and block breaking. At offset 60 the distance check decides
 * between another volley and ending the attack.
 */
package net.talrilio.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.entity.IceGolemEntity;
import net.talrilio.init.TfdModMobEffects;
import net.talrilio.init.TfdModParticleTypes;

public class IceGolemFasterLaserProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null) {
			return;
		}

		double range = 0;
		double TargetX = 0;
		double TargetY = 0;
		double TargetZ = 0;

		range = 0.75;
		// This is reapplied on every call with a 10-tick duration, so the effect lasts only while
		// this procedure keeps being called.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) (10), 6));

		// IA is tested before the increment further down, so with loop 2 this fires when IA is
		// exactly 120. LaserSize starts at 0.9 plus 0.075 per volley, for example 1.05 at loop 2.
		if (entity.getPersistentData().m_128459_("IA") == 0 + (60) * (entity.getPersistentData().m_128459_("loop"))) {
			entity.getPersistentData().m_128347_("LaserSize", (0.9 + (entity.getPersistentData().m_128459_("loop")) * 0.075));
			entity.getPersistentData().m_128347_("MaxRange", 30);

			if (entity instanceof IceGolemEntity _datEntSetS)
				_datEntSetS.setAnimation("faster_laser");

			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice_laser_load")), SoundSource.NEUTRAL, 3, 0.5f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice_laser_load")), SoundSource.NEUTRAL, 3, 0.5f, false);
				}
			}
		}

		// Ten calls each remove 0.065, a drop of 0.65: from 0.9 to 0.25 in volley 0, and from 1.05
		// to 0.4 in volley 2.
		if (entity.getPersistentData().m_128459_("IA") >= 7 + (60) * (entity.getPersistentData().m_128459_("loop")) && entity.getPersistentData().m_128459_("IA") < 17 + (60) * (entity.getPersistentData().m_128459_("loop"))) {
			entity.getPersistentData().m_128347_("LaserSize", (entity.getPersistentData().m_128459_("LaserSize") - (0.065)));
		}

		if (entity.getPersistentData().m_128459_("IA") >= 7 + (60) * (entity.getPersistentData().m_128459_("loop")) && entity.getPersistentData().m_128459_("IA") < 36 + (60) * (entity.getPersistentData().m_128459_("loop"))) {
			// The eyes are turned toward the target's position raised by 0.8 of its height. With
			// no target the stored angles stay as they were, because the locking branch below runs
			// only outside this window.
			if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_20186_()
						+ (entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_20206_() * 0.8, (entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).m_20189_()));
				entity.getPersistentData().m_128347_("Look", entity.m_146908_());
				entity.getPersistentData().m_128347_("YLook", entity.m_146909_());
			}
		} else {
			// keep the rotation locked while the laser fires
			Entity _ent = entity;
			// The previous-tick fields and both LivingEntity rotation fields are also set, so
			// every rotation value the entity holds matches Look and YLook.
			_ent.m_146922_((float) entity.getPersistentData().m_128459_("Look"));
			_ent.m_146926_((float) entity.getPersistentData().m_128459_("YLook"));
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		// Every later check in this call sees the incremented IA, so the ray window of 7 to 36
		// inclusive covers the pre-increment values 6 to 35.
		entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));

		if (entity.getPersistentData().m_128459_("IA") == 33 + (60) * (entity.getPersistentData().m_128459_("loop"))) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice_laser_shoot")), SoundSource.NEUTRAL, 3, 0.5f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice_laser_shoot")), SoundSource.NEUTRAL, 3, 0.5f, false);
				}
			}
		}

		if (entity.getPersistentData().m_128459_("IA") >= 7 + (60) * (entity.getPersistentData().m_128459_("loop")) && entity.getPersistentData().m_128459_("IA") <= 36 + (60) * (entity.getPersistentData().m_128459_("loop"))) {
			// aiming ray, stops at the first solid block
			for (int index0 = 0; index0 < (int) (entity.getPersistentData().m_128459_("MaxRange")); index0++) {
				TargetX = x + entity.m_20154_().f_82479_ * range;
				TargetY = y + 2 + entity.m_20154_().f_82480_ * range;
				TargetZ = z + entity.m_20154_().f_82481_ * range;
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ICE_RAY_CAST_PARTICLES.get()), TargetX, TargetY, TargetZ, (int) (2 + (entity.getPersistentData().m_128459_("loop")) / 5), (entity.getPersistentData().m_128459_("LaserSize")) * 0.15, (entity.getPersistentData().m_128459_("LaserSize")) * 0.15, (entity.getPersistentData().m_128459_("LaserSize")) * 0.15, 0);
				if (world.m_8055_(BlockPos.m_274561_(TargetX, TargetY, TargetZ)).m_60815_()) {
					break;
				}
				range = range + 1.15;
			}
		} else if (entity.getPersistentData().m_128459_("IA") >= 37 + (60) * (entity.getPersistentData().m_128459_("loop")) && entity.getPersistentData().m_128459_("IA") <= 47 + (60) * (entity.getPersistentData().m_128459_("loop"))) {
			// damaging beam, breaks weak blocks in its path
			for (int index1 = 0; index1 < (int) (entity.getPersistentData().m_128459_("MaxRange")); index1++) {
				TargetX = x + entity.m_20154_().f_82479_ * range;
				TargetY = y + 2 + entity.m_20154_().f_82480_ * range;
				TargetZ = z + entity.m_20154_().f_82481_ * range;
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.CRYO_BURN.get()), TargetX, TargetY, TargetZ, (int) (2 + (entity.getPersistentData().m_128459_("loop")) / 3), entity.getPersistentData().m_128459_("LaserSize"), entity.getPersistentData().m_128459_("LaserSize"), entity.getPersistentData().m_128459_("LaserSize"), 0);
				{
					final Vec3 _center = new Vec3(TargetX, TargetY, TargetZ);
					// The box half-width equals LaserSize because the doubling and halving cancel.
					// An entity inside the boxes of several steps is hit once per step.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((entity.getPersistentData().m_128459_("LaserSize") * 2) / 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!(entity == entityiterator)) {
							// ice_damage is overwritten with IceAttack scaled by 1 + 0.15 × loop,
							// for example 1.6 times at loop 4.
							entityiterator.getPersistentData().m_128347_("ice_damage", ((entity.getPersistentData().m_128459_("IceAttack")) * (1 + (entity.getPersistentData().m_128459_("loop")) * 0.15)));
							entityiterator.getPersistentData().m_128347_("ice_cooldown_base", 0.175);
							// Frost burn stacks. The new duration is the remaining duration plus 6
							// minus 0.05 × loop, truncated, and the amplifier is the remaining
							// duration divided by 180 - 5 × loop, floored. With 360 ticks left at
							// loop 0, the effect becomes 366 ticks at amplifier 2.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(TfdModMobEffects.FROST_BURN.get(),
										(int) ((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(TfdModMobEffects.FROST_BURN.get()) ? _livEnt.m_21124_(TfdModMobEffects.FROST_BURN.get()).m_19557_() : 0) + 6 - ((entity.getPersistentData().m_128459_("loop")) * 0.05)),
										(int) (Math.floor((entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(TfdModMobEffects.FROST_BURN.get()) ? _livEnt1.m_21124_(TfdModMobEffects.FROST_BURN.get()).m_19557_() : 0) / (180 - ((entity.getPersistentData().m_128459_("loop")) * 5))))));
							// The second effect stacks the same way, but with a 0.1 × loop
							// reduction and a divisor of 16 - loop, which reaches 1 at loop 15.
							// With 48 ticks left at loop 0, it becomes 54 ticks at amplifier 3.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_,
										(int) ((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19597_) ? _livEnt.m_21124_(MobEffects.f_19597_).m_19557_() : 0) + 6 - ((entity.getPersistentData().m_128459_("loop")) * 0.1)),
										(int) (Math.floor((entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19597_) ? _livEnt1.m_21124_(MobEffects.f_19597_).m_19557_() : 0) / (16 - ((entity.getPersistentData().m_128459_("loop")) * 1))))));
						}
					}
				}
				if (world.m_8055_(BlockPos.m_274561_(TargetX, TargetY, TargetZ)).m_60815_()) {
					// A block is broken only if its harvest level is below 3 + 0.25 × loop and its
					// hardness is between 0 and 6 + loop/2. Otherwise the beam stops at it, which
					// includes any block with negative hardness.
					if (new Object() {
						public int getHarvestLevel(BlockState _bs) {
							// The harvest level is the level of the first sorted tier whose tag
							// the block carries, or 0 when it carries none.
							return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && _bs.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
						}
					}.getHarvestLevel(world.m_8055_(BlockPos.m_274561_(TargetX, TargetY, TargetZ))) < (3 + (entity.getPersistentData().m_128459_("loop")) * 0.25)) {
						if (world.m_8055_(BlockPos.m_274561_(TargetX, TargetY, TargetZ)).m_60800_(world, BlockPos.m_274561_(TargetX, TargetY, TargetZ)) >= 0
								&& world.m_8055_(BlockPos.m_274561_(TargetX, TargetY, TargetZ)).m_60800_(world, BlockPos.m_274561_(TargetX, TargetY, TargetZ)) <= (6 + ((entity.getPersistentData().m_128459_("loop")) / 2))) {
							// Each broken block costs half its hardness from MaxRange, for example
							// 0.75 for a hardness of 1.5.
							entity.getPersistentData().m_128347_("MaxRange",
									(entity.getPersistentData().m_128459_("MaxRange") - (world.m_8055_(BlockPos.m_274561_(TargetX, TargetY, TargetZ)).m_60800_(world, BlockPos.m_274561_(TargetX, TargetY, TargetZ)) * 0.5)));
							{
								BlockPos _pos = BlockPos.m_274561_(TargetX, TargetY, TargetZ);
								// The drops are produced first, then the block is destroyed with
								// false passed, so destroying it does not drop a second set.
								Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(TargetX, TargetY, TargetZ), null);
								world.m_46961_(_pos, false);
							}
						} else {
							break;
						}
					} else {
						break;
					}
				}
				// range advances only while it is below MaxRange, so a shortened MaxRange ends the
				// beam early even when steps remain.
				if (range < entity.getPersistentData().m_128459_("MaxRange")) {
					range = range + 1.15;
				} else {
					break;
				}
			}
		} else if (entity.getPersistentData().m_128459_("IA") == 60 + (60) * (entity.getPersistentData().m_128459_("loop"))) {
			IceGolemDistanceCheckerProcedure.execute(world, x, y, z, entity);
			// Volleys repeat until loop reaches 15 or Distance reads "Near" after the distance
			// check, which gives at most 16 volleys.
			if (entity.getPersistentData().m_128459_("loop") != 15 && !(entity.getPersistentData().m_128461_("Distance").equals("Near"))) {
				// After this increment, IA equals 60 times the new loop, so the next call meets
				// the volley-start condition.
				entity.getPersistentData().m_128347_("loop", (entity.getPersistentData().m_128459_("loop") + 1));
				entity.getPersistentData().m_128347_("MaxRange", (30 + 2 * (entity.getPersistentData().m_128459_("loop"))));
			} else {
				// Resetting loop, IA and MaxRange lets the next laser attack begin again at volley
				// 0.
				entity.getPersistentData().m_128347_("loop", 0);
				entity.getPersistentData().m_128347_("IA", 0);
				entity.getPersistentData().m_128347_("MaxRange", 30);
				IceGolemStateChangerProcedure.execute(entity);
			}
		}
	}
}
