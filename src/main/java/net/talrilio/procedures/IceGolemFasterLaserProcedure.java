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

		// Ray points start 0.75 blocks out and step 1.15 blocks.
		range = 0.75;
		// Reapplied on every call, so the slow lasts only while the attack keeps running.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, (int) (10), 6));

		// Each laser cycle is 60 IA counts long, with base = 60·loop. At the base the cycle sets
		// its size (0.9 at loop 0, 2.025 at loop 15) and resets MaxRange.
		if (entity.getPersistentData().getDouble("IA") == 0 + (60) * (entity.getPersistentData().getDouble("loop"))) {
			entity.getPersistentData().putDouble("LaserSize", (0.9 + (entity.getPersistentData().getDouble("loop")) * 0.075));
			entity.getPersistentData().putDouble("MaxRange", 30);

			if (entity instanceof IceGolemEntity _datEntSetS)
				_datEntSetS.setAnimation("faster_laser");

			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice_laser_load")), SoundSource.NEUTRAL, 3, 0.5f);
				} else {
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice_laser_load")), SoundSource.NEUTRAL, 3, 0.5f, false);
				}
			}
		}

		// This runs over 10 calls and shrinks the size by 0.65 in total, so loop 0 ends at 0.25.
		if (entity.getPersistentData().getDouble("IA") >= 7 + (60) * (entity.getPersistentData().getDouble("loop")) && entity.getPersistentData().getDouble("IA") < 17 + (60) * (entity.getPersistentData().getDouble("loop"))) {
			entity.getPersistentData().putDouble("LaserSize", (entity.getPersistentData().getDouble("LaserSize") - (0.065)));
		}

		// The golem tracks its target for IA base+7 through base+35. Outside that window,
		// including the first 7 calls of each cycle, rotation is forced to the stored angles.
		if (entity.getPersistentData().getDouble("IA") >= 7 + (60) * (entity.getPersistentData().getDouble("loop")) && entity.getPersistentData().getDouble("IA") < 36 + (60) * (entity.getPersistentData().getDouble("loop"))) {
			if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null) {
				entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt1 ? _mobEnt1.getTarget() : null).getX(), (entity instanceof Mob _mobEnt2 ? _mobEnt2.getTarget() : null).getY()
						+ (entity instanceof Mob _mobEnt3 ? _mobEnt3.getTarget() : null).getBbHeight() * 0.8, (entity instanceof Mob _mobEnt4 ? _mobEnt4.getTarget() : null).getZ()));
				entity.getPersistentData().putDouble("Look", entity.getYRot());
				entity.getPersistentData().putDouble("YLook", entity.getXRot());
			}
		} else {
			// keep the rotation locked while the laser fires
			Entity _ent = entity;
			_ent.setYRot((float) entity.getPersistentData().getDouble("Look"));
			_ent.setXRot((float) entity.getPersistentData().getDouble("YLook"));
			_ent.setYBodyRot(_ent.getYRot());
			_ent.setYHeadRot(_ent.getYRot());
			_ent.yRotO = _ent.getYRot();
			_ent.xRotO = _ent.getXRot();
			if (_ent instanceof LivingEntity _entity) {
				_entity.yBodyRotO = _entity.getYRot();
				_entity.yHeadRotO = _entity.getYRot();
			}
		}
		// The checks below see the incremented IA, so their windows are offset by one from those
		// above.
		entity.getPersistentData().putDouble("IA", (entity.getPersistentData().getDouble("IA") + 1));

		if (entity.getPersistentData().getDouble("IA") == 33 + (60) * (entity.getPersistentData().getDouble("loop"))) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice_laser_shoot")), SoundSource.NEUTRAL, 3, 0.5f);
				} else {
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice_laser_shoot")), SoundSource.NEUTRAL, 3, 0.5f, false);
				}
			}
		}

		// With MaxRange 30 the ray reaches at most 0.75 + 29·1.15 = 34.1 blocks from a point 2
		// above y. The particle count is int(2 + loop/5): 2 at loop 0 and 5 at loop 15.
		if (entity.getPersistentData().getDouble("IA") >= 7 + (60) * (entity.getPersistentData().getDouble("loop")) && entity.getPersistentData().getDouble("IA") <= 36 + (60) * (entity.getPersistentData().getDouble("loop"))) {
			// aiming ray, stops at the first solid block
			for (int index0 = 0; index0 < (int) (entity.getPersistentData().getDouble("MaxRange")); index0++) {
				TargetX = x + entity.getLookAngle().x * range;
				TargetY = y + 2 + entity.getLookAngle().y * range;
				TargetZ = z + entity.getLookAngle().z * range;
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (TfdModParticleTypes.ICE_RAY_CAST_PARTICLES.get()), TargetX, TargetY, TargetZ, (int) (2 + (entity.getPersistentData().getDouble("loop")) / 5), (entity.getPersistentData().getDouble("LaserSize")) * 0.15, (entity.getPersistentData().getDouble("LaserSize")) * 0.15, (entity.getPersistentData().getDouble("LaserSize")) * 0.15, 0);
				if (world.getBlockState(BlockPos.containing(TargetX, TargetY, TargetZ)).canOcclude()) {
					break;
				}
				range = range + 1.15;
			}
		} else if (entity.getPersistentData().getDouble("IA") >= 37 + (60) * (entity.getPersistentData().getDouble("loop")) && entity.getPersistentData().getDouble("IA") <= 47 + (60) * (entity.getPersistentData().getDouble("loop"))) {
			// damaging beam, breaks weak blocks in its path
			for (int index1 = 0; index1 < (int) (entity.getPersistentData().getDouble("MaxRange")); index1++) {
				// The beam covers IA base+37 through base+47, 11 calls, and reuses the same start
				// and step as the ray.
				TargetX = x + entity.getLookAngle().x * range;
				TargetY = y + 2 + entity.getLookAngle().y * range;
				TargetZ = z + entity.getLookAngle().z * range;
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (TfdModParticleTypes.CRYO_BURN.get()), TargetX, TargetY, TargetZ, (int) (2 + (entity.getPersistentData().getDouble("loop")) / 3), entity.getPersistentData().getDouble("LaserSize"), entity.getPersistentData().getDouble("LaserSize"), entity.getPersistentData().getDouble("LaserSize"), 0);
				{
					final Vec3 _center = new Vec3(TargetX, TargetY, TargetZ);
					// The box is inflated by LaserSize, because the ×2 and /2 cancel.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((entity.getPersistentData().getDouble("LaserSize") * 2) / 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!(entity == entityiterator)) {
							// ice_damage scales with the cycle: 1.0× IceAttack at loop 0 and 3.25×
							// at loop 15.
							entityiterator.getPersistentData().putDouble("ice_damage", ((entity.getPersistentData().getDouble("IceAttack")) * (1 + (entity.getPersistentData().getDouble("loop")) * 0.15)));
							entityiterator.getPersistentData().putDouble("ice_cooldown_base", 0.175);
							// Each hit extends FROST_BURN by 6 − 0.05·loop ticks, truncated (6 at
							// loop 0, 5 at loop 15). The amplifier is floor(old duration / (180 −
							// 5·loop)), so at loop 0 every 180 ticks already stacked add a level.
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(TfdModMobEffects.FROST_BURN.get(),
										(int) ((entityiterator instanceof LivingEntity _livEnt && _livEnt.hasEffect(TfdModMobEffects.FROST_BURN.get()) ? _livEnt.getEffect(TfdModMobEffects.FROST_BURN.get()).getDuration() : 0) + 6 - ((entity.getPersistentData().getDouble("loop")) * 0.05)),
										(int) (Math.floor((entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.hasEffect(TfdModMobEffects.FROST_BURN.get()) ? _livEnt1.getEffect(TfdModMobEffects.FROST_BURN.get()).getDuration() : 0) / (180 - ((entity.getPersistentData().getDouble("loop")) * 5))))));
							// Slowness grows by 6 − 0.1·loop ticks (4 at loop 15). Its divisor 16
							// − loop falls to 1 at loop 15, making the amplifier equal the old
							// duration. The cycle end only raises loop while it is below 15, so
							// both divisors stay at least 1.
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN,
										(int) ((entityiterator instanceof LivingEntity _livEnt && _livEnt.hasEffect(MobEffects.MOVEMENT_SLOWDOWN) ? _livEnt.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getDuration() : 0) + 6 - ((entity.getPersistentData().getDouble("loop")) * 0.1)),
										(int) (Math.floor((entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.hasEffect(MobEffects.MOVEMENT_SLOWDOWN) ? _livEnt1.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getDuration() : 0) / (16 - ((entity.getPersistentData().getDouble("loop")) * 1))))));
						}
					}
				}
				if (world.getBlockState(BlockPos.containing(TargetX, TargetY, TargetZ)).canOcclude()) {
					if (new Object() {
						public int getHarvestLevel(BlockState _bs) {
							// The harvest level is that of the first sorted tier whose tag holds
							// the block, or 0 if none does.
							return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && _bs.is(t.getTag())).map(Tier::getLevel).findFirst().orElse(0);
						}
					}.getHarvestLevel(world.getBlockState(BlockPos.containing(TargetX, TargetY, TargetZ))) < (3 + (entity.getPersistentData().getDouble("loop")) * 0.25)) {
						// A block breaks only below both limits: harvest level under 3 and
						// hardness up to 6 at loop 0, rising to 6.75 and 13.5 at loop 15. A harder
						// block stops the beam.
						if (world.getBlockState(BlockPos.containing(TargetX, TargetY, TargetZ)).getDestroySpeed(world, BlockPos.containing(TargetX, TargetY, TargetZ)) <= (6 + ((entity.getPersistentData().getDouble("loop")) / 2))) {
							// MaxRange persists through the cycle and the loop bound re-reads it,
							// so each broken block shortens the reach of later points and later
							// calls.
							entity.getPersistentData().putDouble("MaxRange",
									(entity.getPersistentData().getDouble("MaxRange") - (world.getBlockState(BlockPos.containing(TargetX, TargetY, TargetZ)).getDestroySpeed(world, BlockPos.containing(TargetX, TargetY, TargetZ)) * 0.5)));
							{
								BlockPos _pos = BlockPos.containing(TargetX, TargetY, TargetZ);
								// Drops are spawned here, so destroyBlock is told not to drop a
								// second set.
								Block.dropResources(world.getBlockState(_pos), world, BlockPos.containing(TargetX, TargetY, TargetZ), null);
								world.destroyBlock(_pos, false);
							}
						} else {
							break;
						}
					} else {
						break;
					}
				}
				// With MaxRange 30 the beam stops once range reaches 30.65, after 27 points.
				if (range < entity.getPersistentData().getDouble("MaxRange")) {
					range = range + 1.15;
				} else {
					break;
				}
			}
		} else if (entity.getPersistentData().getDouble("IA") == 60 + (60) * (entity.getPersistentData().getDouble("loop"))) {
			// IA is not reset here. With loop raised by one, the next call sees IA equal to
			// 60·loop and starts a new cycle.
			IceGolemDistanceCheckerProcedure.execute(world, x, y, z, entity);
			// Cycles continue while loop is below 15 and the target isn't "Near". Otherwise every
			// counter returns to its start.
			if (entity.getPersistentData().getDouble("loop") != 15 && !(entity.getPersistentData().getString("Distance").equals("Near"))) {
				entity.getPersistentData().putDouble("loop", (entity.getPersistentData().getDouble("loop") + 1));
				entity.getPersistentData().putDouble("MaxRange", (30 + 2 * (entity.getPersistentData().getDouble("loop"))));
			} else {
				entity.getPersistentData().putDouble("loop", 0);
				entity.getPersistentData().putDouble("IA", 0);
				entity.getPersistentData().putDouble("MaxRange", 30);
				IceGolemStateChangerProcedure.execute(entity);
			}
		}
	}
}
