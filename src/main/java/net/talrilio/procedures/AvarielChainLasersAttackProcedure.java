/*
 * Runs one step of a timed laser attack driven by the "IA" counter and "Cycle" in the entity's
 * persistent data. Every threshold is offset by 80 times Cycle, so each cycle repeats one 80-step
 * pattern. Relative to that base: teleport at 10, target tracking from 6 to 39, a dust marker line
 * from 11 to 49, sounds at 50, then a damaging beam from 51 to 69. The point saved at 39 in
 * XAngle/YAngle/ZAngle is what the entity faces while the beam hurts.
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

public class AvarielChainLasersAttackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Range starts at 0 on every call, so each beam is drawn from the entity outward.
		double XBeam = 0;
		double YBeam = 0;
		double ZBeam = 0;
		double Range = 0;
		// Doubles are compared with exact equality, so this runs only when IA is exactly 10, 90,
		// 170 and so on. It does not need a target.
		if (entity.getPersistentData().m_128459_("IA") == 10 + 80 * entity.getPersistentData().m_128459_("Cycle"))
			AvarielTeleportExecutionProcedure.execute(world, x, y, z, entity);
		// Aiming and sounds need a target. Without one, the entity keeps its current facing and
		// the beam is still drawn along it.
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			// From 6 to 39 past the base, the entity faces the target at 0.85 of its height. At
			// other times it faces the point saved at 39, so the beam stays locked on where the
			// target stood then.
			if (entity.getPersistentData().m_128459_("IA") > 5 + 80 * entity.getPersistentData().m_128459_("Cycle")
					&& entity.getPersistentData().m_128459_("IA") < 40 + 80 * entity.getPersistentData().m_128459_("Cycle")) {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
								(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_()
										+ (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20206_() * 0.85,
								(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
			} else {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3(entity.getPersistentData().m_128459_("XAngle"), entity.getPersistentData().m_128459_("YAngle"), entity.getPersistentData().m_128459_("ZAngle")));
			}
			if (entity.getPersistentData().m_128459_("IA") == 50 + 80 * entity.getPersistentData().m_128459_("Cycle")) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 2, 0);
					else
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 2, 0, false);
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice_laser_shoot")), SoundSource.NEUTRAL, 2, 0);
					else
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice_laser_shoot")), SoundSource.NEUTRAL, 2, 0, false);
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_villager.cure")), SoundSource.NEUTRAL, 2, 0);
					else
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_villager.cure")), SoundSource.NEUTRAL, 2, 0, false);
				}
			}
			// The target's point is saved on the last tracking step. Until the first save, the
			// three keys read as 0.
			if (entity.getPersistentData().m_128459_("IA") == 39 + 80 * entity.getPersistentData().m_128459_("Cycle")) {
				entity.getPersistentData().m_128347_("XAngle", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_());
				entity.getPersistentData().m_128347_("YAngle",
						(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_() + (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20206_() * 0.85);
				entity.getPersistentData().m_128347_("ZAngle", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_());
			}
		}
		if (entity.getPersistentData().m_128459_("IA") > 10 + 80 * entity.getPersistentData().m_128459_("Cycle")
				&& entity.getPersistentData().m_128459_("IA") < 50 + 80 * entity.getPersistentData().m_128459_("Cycle")) {
			// 75 points spaced 0.5 apart span 0 to 37 blocks along the look vector, starting at
			// half the entity's height. This marker phase only draws dust.
			for (int index0 = 0; index0 < 75; index0++) {
				XBeam = x + entity.m_20154_().f_82479_ * Range;
				YBeam = y + entity.m_20206_() * (double) 0.5 + entity.m_20154_().f_82480_ * Range;
				ZBeam = z + entity.m_20154_().f_82481_ * Range;
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ICYLLIUM_DUST.get()), XBeam, YBeam, ZBeam, 1, 0, 0, 0, 0);
				Range = Range + 0.5;
			}
		} else if (entity.getPersistentData().m_128459_("IA") > 50 + 80 * entity.getPersistentData().m_128459_("Cycle")
				&& entity.getPersistentData().m_128459_("IA") < 70 + 80 * entity.getPersistentData().m_128459_("Cycle")) {
			// Damaging phase, strictly between 50 and 70 past the base. The steps at exactly 50
			// and 70 draw no beam.
			for (int index1 = 0; index1 < 75; index1++) {
				XBeam = x + entity.m_20154_().f_82479_ * Range;
				YBeam = y + entity.m_20206_() * (double) 0.5 + entity.m_20154_().f_82480_ * Range;
				ZBeam = z + entity.m_20154_().f_82481_ * Range;
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.AVARIEL_ENERGY.get()), XBeam, YBeam, ZBeam, 1, 0, 0, 0, 0);
				{
					final Vec3 _center = new Vec3(XBeam, YBeam, ZBeam);
					// Each point checks a box 0.175 each way, and the points are 0.5 apart. A
					// large entity can be caught at several points in one step and is hurt once
					// per point.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.175), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity) {
							// Each catch deals 0.35 damage. It also overwrites ice_damage with 3
							// and ice_cooldown_base with 0 instead of adding to them.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)), 0.35f);
							entityiterator.getPersistentData().m_128347_("ice_damage", 3);
							entityiterator.getPersistentData().m_128347_("ice_cooldown_base", 0);
							// Frost burn is reapplied with its current duration plus 2, and its
							// amplifier is that duration divided by 50 in integer division. With
							// 100 ticks left it becomes 102 ticks at amplifier 2. Without the
							// effect it becomes 2 ticks at amplifier 0.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(TfdModMobEffects.FROST_BURN.get(),
										(entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(TfdModMobEffects.FROST_BURN.get())
												? _livEnt.m_21124_(TfdModMobEffects.FROST_BURN.get()).m_19557_()
												: 0)
												+ 2,
										(entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(TfdModMobEffects.FROST_BURN.get())
												? _livEnt.m_21124_(TfdModMobEffects.FROST_BURN.get()).m_19557_()
												: 0)
												/ 50));
							{
								Entity _ent = entityiterator;
								_ent.f_19802_ = 0;
							}
						}
					}
				}
				Range = Range + 0.5;
			}
		}
		// Cycle advances when IA reaches 80 past the base, which moves every threshold on by 80.
		// It stops at 5, so IA values 80, 160, 240, 320 and 400 raise it from 0 to 5.
		if (entity.getPersistentData().m_128459_("Cycle") < 5 && entity.getPersistentData().m_128459_("IA") == 80 + 80 * entity.getPersistentData().m_128459_("Cycle"))
			entity.getPersistentData().m_128347_("Cycle", entity.getPersistentData().m_128459_("Cycle") + 1);
		// This check runs after the increment, so at IA 400 the new Cycle 5 makes the target 500
		// and no reset happens yet. At IA 500, Cycle returns to 0 and the state changer runs. IA
		// itself is not reset here.
		if (entity.getPersistentData().m_128459_("IA") == 100 + 80 * entity.getPersistentData().m_128459_("Cycle")) {
			entity.getPersistentData().m_128347_("Cycle", 0);
			PermafrostChampionStateChangerProcedure.execute(entity);
		}
	}
}
