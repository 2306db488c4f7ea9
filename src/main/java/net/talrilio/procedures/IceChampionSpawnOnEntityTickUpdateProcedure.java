/*
 * Stages a summoning from the spawner entity's tick, counting calls in its persistent "IA" value.
 * Up to 199 it passes an upward Vec3 of 0.05 to m_20256_, at 350 it schedules 30 spike bomb
 * summons, and until 699 it draws two particles circling 1.5 blocks out. From 700 on it discards
 * itself off the client, bursts a particle ring, plays two sounds and spawns a
 * PERMAFROST_CHAMPION.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.TfdMod;
import net.talrilio.init.TfdModEntities;
import net.talrilio.init.TfdModParticleTypes;

public class IceChampionSpawnOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Loop = 0;
		double Sections = 0;
		double Radius = 0;
		double Time = 0;
		// IA is raised before any test, so the first call sees 1 and the gates 200, 350 and 700
		// count calls made so far.
		entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
		Sections = 20;
		if (entity.getPersistentData().m_128459_("IA") < 200) {
			entity.m_20256_(new Vec3((0), (0.05), (0)));
		}
		if (entity.getPersistentData().m_128459_("IA") == 350) {
			// Schedules AvarielSpykeBombSummonProcedure through TfdMod.queueServerWork at delays
			// 0, 5, …, 145, all at this tick's position.
			for (int index0 = 0; index0 < 30; index0++) {
				TfdMod.queueServerWork((int) Time, () -> {
					AvarielSpykeBombSummonProcedure.execute(world, x, y, z, entity);
				});
				Time = Time + 5;
			}
		}
		if (entity.getPersistentData().m_128459_("IA") < 700) {
			// two particles circling in opposite directions
			entity.getPersistentData().m_128347_("Loop", (entity.getPersistentData().m_128459_("Loop") + 1));
			{
				// Each tick moves the angle on by 2π/20 (18°); the negated angle on the first
				// particle gives the opposite rotation.
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.AVARIEL_ENERGY.get()), x + Math.cos((Math.PI * 2) / Sections * entity.getPersistentData().m_128459_("Loop") * -1) * 1.50, y + 0.075, z + Math.sin((Math.PI * 2) / Sections * entity.getPersistentData().m_128459_("Loop") * -1) * 1.50, 1, 0, 0, 0, 0);
			}
			{
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.AVARIEL_ENERGY.get()), x + Math.cos((Math.PI * 2) / Sections * entity.getPersistentData().m_128459_("Loop")) * 1.50, y + 0.075, z + Math.sin((Math.PI * 2) / Sections * entity.getPersistentData().m_128459_("Loop")) * 1.50, 1, 0, 0, 0, 0);
			}
		} else {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			// The local Loop, not the persistent one, drives the burst: 20 particles at y + 0.5
			// with velocity (cos, 0, sin) of each 18° step, forming an outward ring.
			for (int index1 = 0; index1 < (int) Sections; index1++) {
				world.m_7106_((SimpleParticleType) (TfdModParticleTypes.AVARIEL_ENERGY.get()), x, y + 0.5, z, Math.cos((Math.PI * 2) / Sections * Loop), (0), Math.sin((Math.PI * 2) / Sections * Loop));
				Loop = Loop + 1;
			}
			// Non-client levels use m_5594_ and client levels m_7785_, both at volume 2 and pitch
			// 0.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.growl")), SoundSource.NEUTRAL, (float) 2, (float) 0);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.growl")), SoundSource.NEUTRAL, (float) 2, (float) 0, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_villager.cure")), SoundSource.NEUTRAL, (float) 2, (float) 0);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_villager.cure")), SoundSource.NEUTRAL, (float) 2, (float) 0, false);
				}
			}
			if (world instanceof ServerLevel _level) {
				// Placed 0.75 below the tick position and given a random yaw of 0–360 from the
				// world's random source.
				Entity entityToSpawn = TfdModEntities.PERMAFROST_CHAMPION.get().m_262496_(_level, BlockPos.m_274561_(x, y - 0.75, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			}
		}
	}
}
