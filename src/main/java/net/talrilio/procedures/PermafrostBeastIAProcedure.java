/*
 * Runs the beast's main AI step. Each call gives it a status effect, picks background music,
 * replaces blocks under it, lifts it when in water and handles the spawn-in countdown. While it
 * has a target, the call also advances the IA counter, which the attack procedures use as their
 * clock. The same call then goes to the phase-zero or phase-one AI according to CurrentPhase, and
 * finally to TundraBeastDespawnProcedure.
 */
package net.talrilio.procedures;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.talrilio.init.TfdModParticleTypes;

public class PermafrostBeastIAProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 60, 1));
		// Phase 1 always picks the ultimate music; otherwise the normal music starts only once
		// spawning is no longer positive.
		if (entity.getPersistentData().m_128459_("CurrentPhase") == 1) {
			UltimatePermafrostBeastMusicProcedure.execute(world, x, y, z);
		} else if (entity.getPersistentData().m_128459_("spawning") <= 0) {
			PermafrostBeastMusicProcedure.execute(world, x, y, z);
		}
		// Only the block directly below is tested, but the eight blocks around it in that layer
		// are the ones replaced; flag 3 updates neighbours and sends the change to clients.
		if (world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() == Blocks.f_49990_) {
			world.m_7731_(BlockPos.m_274561_(x, (y - 1), z), Blocks.f_50126_.m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_((x - 1), (y - 1), (z - 1)), Blocks.f_50126_.m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_((x - 0), (y - 1), (z - 1)), Blocks.f_50126_.m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_((x + 1), (y - 1), (z - 1)), Blocks.f_50126_.m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_((x + 1), (y - 1), (z - 0)), Blocks.f_50126_.m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_((x + 1), (y - 1), (z + 1)), Blocks.f_50126_.m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_((x + 0), (y - 1), (z + 1)), Blocks.f_50126_.m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_((x - 1), (y - 1), (z + 1)), Blocks.f_50126_.m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_((x - 1), (y - 1), (z + 0)), Blocks.f_50126_.m_49966_(), 3);
		}
		// Sets upward speed to 1.5 and keeps the current horizontal speed.
		if (entity.m_20069_())
			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 1.5, entity.m_20184_().m_7094_()));
		// Marks State as Death, but the later steps in this call still run.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 0) {
			entity.getPersistentData().m_128359_("State", "Death");
		}
		// Spawn-in countdown: each call heals max health / 135 and lowers spawning by 1. Starting
		// from 136, 135 calls add exactly max health before the value reaches 1.
		if (entity.getPersistentData().m_128459_("spawning") > 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 135f)));
			entity.getPersistentData().m_128347_("spawning", (entity.getPersistentData().m_128459_("spawning") - 1));
			world.m_7106_((SimpleParticleType) TfdModParticleTypes.SNOWING.get(), x, y, z, Math.random(), Math.random(), Math.random());
			world.m_7106_((SimpleParticleType) TfdModParticleTypes.SNOWING.get(), x, y, z, (Math.random() * -1.0), (Math.random() * -1.0), (Math.random() * -1.0));
			// Reaching 1 ends the countdown. The -1 keeps this branch from running again and lets
			// the music check see a non-positive value, and the jump limit and defence values are
			// set here once.
			if ((entity.getPersistentData().m_128459_("spawning")) == 1) {
				entity.getPersistentData().m_128347_("spawning", (-1));
				entity.getPersistentData().m_128359_("State", "Idle");
				entity.getPersistentData().m_128347_("JumpLimitation", 3);
				entity.getPersistentData().m_128347_("ice_defence", 12);
				entity.getPersistentData().m_128347_("water_defence", 9);
				entity.getPersistentData().m_128347_("earth_defence", 6);
				entity.getPersistentData().m_128347_("electrical_defence", 5);
				entity.getPersistentData().m_128347_("fire_defence", 3);
			}
		}
		// With a target, IA rises by 1 per call and Patience resets; the attack procedures rely on
		// this one-step increase to hit their exact IA values.
		if (((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null) != null) {
			entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
			entity.getPersistentData().m_128347_("Patience", 0);
			// Faces the target at 35% of its height above its base, and the target is re-read for
			// each coordinate.
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null).m_20185_()),
					(((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null).m_20186_()
							+ (((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null).m_20206_() * 0.35)),
					(((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null).m_20189_())));
		} else {
			// After 200 calls in a row without a target, State returns to Idle and IA restarts at
			// 0. Patience keeps growing after that, so the reset repeats on each call until a
			// target appears.
			entity.getPersistentData().m_128347_("Patience", (entity.getPersistentData().m_128459_("Patience") + 1));
			if (entity.getPersistentData().m_128459_("Patience") >= 200) {
				entity.getPersistentData().m_128359_("State", "Idle");
				entity.getPersistentData().m_128347_("IA", 0);
			}
		}
		// CurrentPhase is read again for each check, so if the phase-zero AI sets it to 1, the
		// phase-one AI also runs in that same call.
		if (entity.getPersistentData().m_128459_("CurrentPhase") == 0) {
			PermafrostBeastPhaseOneIAProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("CurrentPhase") == 1) {
			PermafrostBeastUltimateIAProcedure.execute(world, x, y, z, entity);
		}
		// Runs on every call, whatever the phase or state.
		TundraBeastDespawnProcedure.execute(world, x, y, z, entity);
	}
}
