/*
 * Per-tick logic for a spike bomb, using its persistent "IA" as a tick counter and "baseLoop" as a
 * turning angle offset. Below 35 it draws a fixed outer dust ring and an inner ring that widens
 * toward it. At 35 or more it removes itself, plays two sounds, bursts particles, spawns a
 * TRUE_ICE_SPYKE and damages entities sampled on stacked rings around (x, y, z).
 */
package net.talrilio.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.entity.AvarielDroneEntity;
import net.talrilio.entity.AvarielSpykeBombEntity;
import net.talrilio.entity.PermafrostChampionEntity;
import net.talrilio.entity.TrueIceSpykeEntity;
import net.talrilio.init.TfdModEntities;
import net.talrilio.init.TfdModParticleTypes;

public class AvarielSpykeBombOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Radius = 0;
		double Sections = 0;
		double Loop = 0;
		double Height = 0;
		{
			// "IA" is incremented before the threshold test, so starting from 0 the ring branch
			// runs on 34 calls and detonation comes on the 35th.
			double _setval = entity.getPersistentData().m_128459_("IA") + 1;
			entity.getPersistentData().m_128347_("IA", _setval);
		}
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 60, 1));
		entity.m_20242_(true);
		// detonate after 35 ticks
		if (entity.getPersistentData().m_128459_("IA") >= 35) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice.spike")), SoundSource.NEUTRAL, 1.25F, 1.0F);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice.spike")), SoundSource.NEUTRAL, 1.25F, 1.0F, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 1.25F, 3.0F);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 1.25F, 3.0F, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.SHATERRED_TRUE_ICE.get()), x, y + 0.75, z, 35, 0, 0, 0, 2);
			if (world instanceof ServerLevel _level) {
				// Spawned at y + 0.75, the height the sweep layers are measured from, and turned
				// by a random angle from 0 to 360.
				Entity entityToSpawn = TfdModEntities.TRUE_ICE_SPYKE.get().m_262496_(_level, BlockPos.m_274561_(x, y + 0.75, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			}
			// sweep concentric rings on several layers and hit everything that isn't part of the boss fight
			Height = -2;
			// Layers sit at -2, -1.35, -0.7, -0.05, 0.6 and 1.25 above y + 0.75. Each has seven
			// rings of radius 0.75 to 5.25 with 10 to 16 points, 546 points in all. Sections and
			// Radius reset per layer and Loop per ring.
			for (int index0 = 0; index0 < 6; index0++) {
				Sections = 10;
				Radius = 0.75;
				for (int index1 = 0; index1 < 7; index1++) {
					for (int index2 = 0; index2 < (int) (Sections); index2++) {
						Vec3 _center = new Vec3(x + Math.cos(2 * Math.PI / Sections * Loop) * Radius, y + 0.75 + Height, z + Math.sin(2 * Math.PI / Sections * Loop) * Radius);
						// Each point searches a box grown by 0.375 around it. Neighbouring boxes
						// overlap, so one entity can be hit from several points.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.375), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (!(entityiterator instanceof AvarielDroneEntity || entityiterator instanceof AvarielSpykeBombEntity
									|| entityiterator instanceof PermafrostChampionEntity || entityiterator instanceof TrueIceSpykeEntity)) {
								// Both values fall with radius: the ice_damage and damage amount
								// are 27 and 12.75 at 0.75, and 9 and -0.75 at 5.25.
								entityiterator.getPersistentData().m_128347_("ice_damage", 30 - Radius * 4);
								entityiterator.getPersistentData().m_128347_("ice_cooldown_base", 0.25);
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_)), (float) (15 - Radius * 3));
								entityiterator.f_19802_ = 3;
							}
						}
						Loop = Loop + 1;
					}
					Sections = Sections + 1;
					Radius = Radius + 0.75;
					Loop = 0;
				}
				Height = Height + 0.65;
			}
		} else {
			{
				// Each call adds 0.075 of a 12-degree section, so both rings turn 0.9 degrees per
				// call.
				double _setval = entity.getPersistentData().m_128459_("baseLoop") + 0.075;
				entity.getPersistentData().m_128347_("baseLoop", _setval);
			}
			Sections = 30;
			Radius = 4.5;
			Loop = 0;
			for (int index3 = 0; index3 < (int) (Sections); index3++) {
				// The inner radius is (4.5 / 35) * IA, for example 1.8 at IA 14, reaching the
				// fixed 4.5 dust ring at 35, the detonation tick.
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ICE_RAY_CAST_PARTICLES.get()),
							x + Math.cos(2 * Math.PI / Sections * (entity.getPersistentData().m_128459_("baseLoop") + Loop)) * (Radius / 35) * entity.getPersistentData().m_128459_("IA"), y + 0.75,
							z + Math.sin(2 * Math.PI / Sections * (entity.getPersistentData().m_128459_("baseLoop") + Loop)) * (Radius / 35) * entity.getPersistentData().m_128459_("IA"), 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ICYLLIUM_DUST.get()),
							x + Math.cos(2 * Math.PI / Sections * (entity.getPersistentData().m_128459_("baseLoop") + Loop)) * Radius, y + 0.75,
							z + Math.sin(2 * Math.PI / Sections * (entity.getPersistentData().m_128459_("baseLoop") + Loop)) * Radius, 1, 0, 0, 0, 0);
				Loop = Loop + 1;
			}
		}
	}
}
