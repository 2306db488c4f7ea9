/*
 * Runs the ice golem's laser as repeating cycles of 100 steps on the IA counter, with loop
 * counting finished cycles and scaling the beam size, ice damage and effect stacking. Within a
 * cycle the golem charges, tracks its target while a particle line previews the aim, then fires
 * for 21 steps, hitting entities and boring blocks along its look direction. At a cycle's end a
 * distance check decides between a further, larger cycle and clearing loop and IA before the state
 * changer takes over. IA, loop, LaserSize, MaxRange, Look and YLook live in the entity's
 * persistent data and carry the state between calls, so the procedure must be called once per
 * step.
 */
package net.talrilio.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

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

public class IceGolemLaserProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double range = 0;
		double TargetX = 0;
		double TargetY = 0;
		double TargetZ = 0;
		// Start of the beam along the look direction, advanced 1.15 per point; only one of the
		// preview and firing branches runs in a call, so each walks from 0.75.
		range = 0.75;
		// Re-applied on every call with length 10, so it lapses soon after the laser stops being
		// run.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 6));
		// Each laser cycle spans 100 ticks of "IA"; "loop" counts the cycles and scales the beam up
		if (entity.getPersistentData().m_128459_("IA") == (0 + (100 * entity.getPersistentData().m_128459_("loop")))) {
			// LaserSize grows 0.075 per cycle, e.g. loop 4 gives 0.65; MaxRange goes back to 25
			// here each cycle, undoing range lost to boring in the cycle before.
			entity.getPersistentData().m_128347_("LaserSize", (0.35 + (entity.getPersistentData().m_128459_("loop") * 0.075)));
			entity.getPersistentData().m_128347_("MaxRange", 25);
			if (entity instanceof IceGolemEntity) {
				((IceGolemEntity) entity).setAnimation("laser");
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice_laser_load")), SoundSource.NEUTRAL, 3, 0.5f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice_laser_load")), SoundSource.NEUTRAL, 3, 0.5f, false);
				}
			}
		}
		// Ten calls shrink LaserSize by 0.65 in all, e.g. at loop 6 from 0.8 down to 0.15.
		if (entity.getPersistentData().m_128459_("IA") >= (12 + (100 * entity.getPersistentData().m_128459_("loop"))) && entity.getPersistentData().m_128459_("IA") < (22 + (100 * entity.getPersistentData().m_128459_("loop")))) {
			entity.getPersistentData().m_128347_("LaserSize", (entity.getPersistentData().m_128459_("LaserSize") - 0.065));
		}
		// Track the target while aiming, then lock the stored rotation while firing
		if (entity.getPersistentData().m_128459_("IA") >= (12 + (100 * entity.getPersistentData().m_128459_("loop"))) && entity.getPersistentData().m_128459_("IA") < (54 + (100 * entity.getPersistentData().m_128459_("loop")))) {
			// With no target the saved angles stay as they were, so the beam keeps its last aim.
			if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
				// Aims at the target's x and z and at 0.8 of its height above its y.
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3(((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_()),
								((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_() + ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20206_() * (0.8))),
								((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_())));
				// Saved so the steps outside the tracking window can force the same aim back.
				entity.getPersistentData().m_128347_("Look", entity.m_146908_());
				entity.getPersistentData().m_128347_("YLook", entity.m_146909_());
			}
		} else {
			{
				// Outside the tracking window, including the first 12 steps of each cycle, the
				// saved angles are written back and the yaw is copied into the other rotation
				// fields, so the look direction the beam follows cannot drift.
				Entity _ent = entity;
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
		}
		// The checks above use the count before this raise and those below the count after it: the
		// charge starts when IA is 100·loop before the raise, and the cycle ends when the raised
		// count reaches 100·loop + 100, the same value the next call's start test sees once loop
		// has gone up by one.
		entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
		// Plays on the raised count 57 + 100·loop, the first firing step.
		if (entity.getPersistentData().m_128459_("IA") == (57 + (100 * entity.getPersistentData().m_128459_("loop")))) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice_laser_shoot")), SoundSource.NEUTRAL, 3, 0.5f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice_laser_shoot")), SoundSource.NEUTRAL, 3, 0.5f, false);
				}
			}
		}
		// Preview covers raised counts 12 to 56 of the cycle; the step cap is read again on each
		// pass, e.g. MaxRange 25 allows up to 25 points, the last 28.35 out.
		if (entity.getPersistentData().m_128459_("IA") >= (12 + (100 * entity.getPersistentData().m_128459_("loop"))) && entity.getPersistentData().m_128459_("IA") <= (56 + (100 * entity.getPersistentData().m_128459_("loop")))) {
			// Aiming preview: particle line up to the first solid block
			for (int index0 = 0; index0 < (int) (entity.getPersistentData().m_128459_("MaxRange")); index0++) {
				TargetX = x + (entity.m_20154_().f_82479_ * range);
				// The beam starts 2 above y and follows the full look vector, pitch included, so
				// it can aim up or down.
				TargetY = y + 2 + (entity.m_20154_().f_82480_ * range);
				TargetZ = z + (entity.m_20154_().f_82481_ * range);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ICE_RAY_CAST_PARTICLES.get()), TargetX, TargetY, TargetZ, (int) (2 + (entity.getPersistentData().m_128459_("loop") * 0.5)), (entity.getPersistentData().m_128459_("LaserSize") * 0.15),
							(entity.getPersistentData().m_128459_("LaserSize") * 0.15), (entity.getPersistentData().m_128459_("LaserSize") * 0.15), 0);
				if (world.m_8055_(BlockPos.m_274561_(TargetX, TargetY, TargetZ)).m_60815_()) {
					break;
				}
				range += 1.15;
			}
		} else if (entity.getPersistentData().m_128459_("IA") >= (57 + (100 * entity.getPersistentData().m_128459_("loop"))) && entity.getPersistentData().m_128459_("IA") <= (77 + (100 * entity.getPersistentData().m_128459_("loop")))) {
			// Firing: hit entities along the beam and bore through blocks until the range is used up
			for (int index1 = 0; index1 < (int) (entity.getPersistentData().m_128459_("MaxRange")); index1++) {
				TargetX = x + (entity.m_20154_().f_82479_ * range);
				TargetY = y + 2 + (entity.m_20154_().f_82480_ * range);
				TargetZ = z + (entity.m_20154_().f_82481_ * range);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.CRYO_BURN.get()), TargetX, TargetY, TargetZ, (int) (2 + (entity.getPersistentData().m_128459_("loop") * 0.5)), entity.getPersistentData().m_128459_("LaserSize"), entity.getPersistentData().m_128459_("LaserSize"),
							entity.getPersistentData().m_128459_("LaserSize"), 0);
				{
					Vec3 _center = new Vec3(TargetX, TargetY, TargetZ);
					// Doubling then halving leaves the box expanded by exactly LaserSize on every
					// side.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((entity.getPersistentData().m_128459_("LaserSize") * 2) / 2), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (entity != entityiterator) {
							// ice_damage is IceAttack times 0.8 + 0.15·loop, e.g. 1.1 times at
							// loop 2, and replaces the earlier value on every hit.
							entityiterator.getPersistentData().m_128347_("ice_damage", (entity.getPersistentData().m_128459_("IceAttack") * (0.8 + (entity.getPersistentData().m_128459_("loop") * 0.15))));
							entityiterator.getPersistentData().m_128347_("ice_cooldown_base", 0.175);
							// The effect stacks from its current length: the new length is the old
							// one + 5 minus 0.05·loop, and the amplifier is the old length divided
							// by 200 − 5·loop, floored; e.g. loop 0 with 390 left gives 395 and
							// amplifier 1. One call can find the same entity at several beam
							// points, raising it each time.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance((TfdModMobEffects.FROST_BURN.get()),
										(int) ((((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(TfdModMobEffects.FROST_BURN.get())) ? _livEnt.m_21124_(TfdModMobEffects.FROST_BURN.get()).m_19557_() : 0) + 5 - (entity.getPersistentData().m_128459_("loop") * 0.05))),
										(int) Math.floor(((entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(TfdModMobEffects.FROST_BURN.get())) ? _livEnt1.m_21124_(TfdModMobEffects.FROST_BURN.get()).m_19557_() : 0) / (200 - (entity.getPersistentData().m_128459_("loop") * 5)))));
							// Same stacking with a divisor of 20 − loop; at loop 0 a length of 40
							// becomes 45 with amplifier 2.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_,
										(int) ((((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19597_)) ? _livEnt.m_21124_(MobEffects.f_19597_).m_19557_() : 0) + 5 - (entity.getPersistentData().m_128459_("loop") * 0.1))),
										(int) Math.floor(((entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19597_)) ? _livEnt1.m_21124_(MobEffects.f_19597_).m_19557_() : 0) / (20 - (entity.getPersistentData().m_128459_("loop") * 1)))));
						}
					}
				}
				// Non-occluding blocks never stop or shorten the beam. An occluding block is bored
				// only if its level is under 3 + 25·loop and its destroy speed is from 0 to 6 +
				// loop/2; the level is 0 when no tier tag matches. Otherwise the beam ends there.
				if (world.m_8055_(BlockPos.m_274561_(TargetX, TargetY, TargetZ)).m_60815_()) {
					if ((new Object() {
						public int getHarvestLevel(BlockState _bs) {
							return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && _bs.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
						}
					}.getHarvestLevel(world.m_8055_(BlockPos.m_274561_(TargetX, TargetY, TargetZ)))) < (3 + (entity.getPersistentData().m_128459_("loop") * 25))) {
						if (world.m_8055_(BlockPos.m_274561_(TargetX, TargetY, TargetZ)).m_60800_(world, BlockPos.m_274561_(TargetX, TargetY, TargetZ)) >= 0
								&& world.m_8055_(BlockPos.m_274561_(TargetX, TargetY, TargetZ)).m_60800_(world, BlockPos.m_274561_(TargetX, TargetY, TargetZ)) <= (6 + (entity.getPersistentData().m_128459_("loop") / 2))) {
							// Each bored block cuts MaxRange by half its destroy speed, e.g. speed
							// 3 costs 1.5, which shortens both this walk and the rest of the
							// firing phase.
							entity.getPersistentData()
									.m_128347_("MaxRange", (entity.getPersistentData().m_128459_("MaxRange") - 0.5 * (world.m_8055_(BlockPos.m_274561_(TargetX, TargetY, TargetZ)).m_60800_(world, BlockPos.m_274561_(TargetX, TargetY, TargetZ)))));
							{
								BlockPos _pos = BlockPos.m_274561_(TargetX, TargetY, TargetZ);
								// The state is read before removal, so this call must come before
								// the destroy call.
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
				// With MaxRange 25 untouched, this stops after the point at 26.05, so 23 points
				// are walked rather than the 25 the loop bound would allow.
				if (range >= entity.getPersistentData().m_128459_("MaxRange")) {
					break;
				}
				range += 1.15;
			}
		} else if (entity.getPersistentData().m_128459_("IA") == (100 + (100 * entity.getPersistentData().m_128459_("loop")))) {
			// Refreshes the Distance text before the next line reads it.
			IceGolemDistanceCheckerProcedure.execute(world, x, y, z, entity);
			// The attack ends after the cycle with loop 10, or whenever Distance reads Near or
			// Mid; otherwise another, larger cycle follows.
			if (entity.getPersistentData().m_128459_("loop") == 10 || entity.getPersistentData().m_128461_("Distance").equals("Near") || entity.getPersistentData().m_128461_("Distance").equals("Mid")) {
				entity.getPersistentData().m_128347_("loop", 0);
				entity.getPersistentData().m_128347_("IA", 0);
				entity.getPersistentData().m_128347_("MaxRange", 20);
				IceGolemStateChangerProcedure.execute(entity);
			} else {
				// Raising loop moves the next cycle's start to the current IA, so the next call
				// begins charging at once without IA being reset.
				entity.getPersistentData().m_128347_("loop", (entity.getPersistentData().m_128459_("loop") + 1));
				entity.getPersistentData().m_128347_("MaxRange", (20 + 2 * (entity.getPersistentData().m_128459_("loop"))));
			}
		}
	}
}
