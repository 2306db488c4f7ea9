/*
 * Runs one breath attack over many calls, keyed on the persistent "IA" count, which rises by one
 * per call. IA 0 sets up the beam. Below IA 40 the entity faces its m_5448_ target and stores the
 * angle in "Look"; after that its rotation is pinned to "Look". While IA is 43 to 171 after the
 * increment, a line of points runs out along m_146908_ plus "BreathDegrees", sweeping as it goes,
 * and stops at a block. At 200, IA restarts at -50 and "State" becomes "Melee".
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
import net.talrilio.entity.IceGolemEntity;
import net.talrilio.init.TfdModMobEffects;
import net.talrilio.init.TfdModParticleTypes;

public class IceGolemBreathProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Distance of the current beam point from x,z. It starts at 0 on each call and grows by
		// 1.25 per loop step.
		double Radius = 0;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 9));
		// Setup runs only at IA 0: a one-step beam at 90 degrees added to m_146908_.
		if (entity.getPersistentData().m_128459_("IA") == 0) {
			entity.getPersistentData().m_128347_("BreathRange", 1);
			entity.getPersistentData().m_128347_("BreathDegrees", 90);
			if (entity instanceof IceGolemEntity _datEntSetS)
				_datEntSetS.setAnimation("cryo_breath");
		}
		// These windows test IA before the increment. Eleven calls at -4.55 take 90 to 39.95,
		// eleven at +9 take it to 138.95, and ten at -4.45 end near 94.45. IA 152 puts it back to
		// 90.
		if (entity.getPersistentData().m_128459_("IA") >= 72 && entity.getPersistentData().m_128459_("IA") <= 82) {
			entity.getPersistentData().m_128347_("BreathDegrees", entity.getPersistentData().m_128459_("BreathDegrees") - 5 * 0.91);
		}
		if (entity.getPersistentData().m_128459_("IA") >= 107 && entity.getPersistentData().m_128459_("IA") <= 117) {
			entity.getPersistentData().m_128347_("BreathDegrees", entity.getPersistentData().m_128459_("BreathDegrees") + 5 * 1.8);
		}
		if (entity.getPersistentData().m_128459_("IA") >= 142 && entity.getPersistentData().m_128459_("IA") <= 151) {
			entity.getPersistentData().m_128347_("BreathDegrees", entity.getPersistentData().m_128459_("BreathDegrees") - 5 * 0.89);
		}
		if (entity.getPersistentData().m_128459_("IA") == 152) {
			entity.getPersistentData().m_128347_("BreathDegrees", 90);
		}
		// With no target, neither the facing nor "Look" changes. The point aimed at uses the
		// caller's y with the target's x and z.
		if (entity.getPersistentData().m_128459_("IA") < 40) {
			if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == null) {
			} else {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), y, (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
				entity.getPersistentData().m_128347_("Look", entity.m_146908_());
			}
		} else {
			{
				Entity _ent = entity;
				// From IA 40 on, every rotation field is rewritten from "Look" and m_146926_ is
				// set to 0. This keeps the beam from turning mid-breath.
				_ent.m_146922_((float) entity.getPersistentData().m_128459_("Look"));
				_ent.m_146926_(0);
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
		// Fourteen calls, IA 43 to 56, add 1.2 each, taking BreathRange from 1 to 17.8. The loop
		// then runs (int) 17.8 = 17 steps, the last at Radius 20.
		if (entity.getPersistentData().m_128459_("IA") > 42 && entity.getPersistentData().m_128459_("IA") < 57) {
			entity.getPersistentData().m_128347_("BreathRange", entity.getPersistentData().m_128459_("BreathRange") + 1.2);
		}
		entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
		if (entity.getPersistentData().m_128459_("IA") > 42 && entity.getPersistentData().m_128459_("IA") < 172) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL, 3, 3);
				} else {
					_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL, 3, 3, false);
				}
			}
			// Each point is Radius out along the angle, plus 0.5 of the m_20154_ vector's x and z,
			// at y + 1.85. The loop stops at the first point whose block state m_60815_ test is
			// true, so points past it get no particles or hits.
			for (int index0 = 0; index0 < (int) (entity.getPersistentData().m_128459_("BreathRange")); index0++) {
				if (world
						.m_8055_(
								BlockPos.m_274561_(x + Math.cos(Math.toRadians(entity.m_146908_() + entity.getPersistentData().m_128459_("BreathDegrees"))) * Radius + entity.m_20154_().f_82479_ * 0.5, y + 1.85,
										z + Math.sin(Math.toRadians(entity.m_146908_() + entity.getPersistentData().m_128459_("BreathDegrees"))) * Radius + entity.m_20154_().f_82481_ * 0.5))
						.m_60815_() == true)
					break;
				// Radius 0 gives 3 particles with spread 0.125; Radius 10 gives 13 with spread
				// 0.375.
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.CRYO_BURN.get()), x + Math.cos(0 + Math.toRadians(entity.m_146908_() + entity.getPersistentData().m_128459_("BreathDegrees"))) * Radius + entity.m_20154_().f_82479_ * 0.5, y + 1.85, z + Math.sin(Math.toRadians(entity.m_146908_() + entity.getPersistentData().m_128459_("BreathDegrees"))) * Radius + entity.m_20154_().f_82481_ * 0.5,
							(int) (3 + Radius), 0.125 + Radius / 40, 0.125 + Radius / 40, 0.125 + Radius / 40, 0);
				{
					final Vec3 _center = new Vec3(x + Math.cos(Math.toRadians(entity.m_146908_() + entity.getPersistentData().m_128459_("BreathDegrees"))) * Radius + entity.m_20154_().f_82479_ * 0.5, y + 1.85, z + Math.sin(Math.toRadians(entity.m_146908_() + entity.getPersistentData().m_128459_("BreathDegrees"))) * Radius + entity.m_20154_().f_82481_ * 0.5);
					// The box half-width is (0.25 + Radius / 20) / 2, from 0.125 at Radius 0 to
					// 0.625 at Radius 20.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((0.25 + Radius / 20) / 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!(entity == entityiterator)) {
							// Each hit overwrites "ice_damage" with half the caster's "IceAttack";
							// it does not add to it.
							entityiterator.getPersistentData().m_128347_("ice_damage", entity.getPersistentData().m_128459_("IceAttack") * 0.5);
							entityiterator.getPersistentData().m_128347_("ice_cooldown_base", 0.125);
							// FROST_BURN stacks. The new duration is 5 plus m_19557_ of any
							// existing FROST_BURN, and the amplifier is that value / 150, floored.
							// An existing 300 gives 305 with amplifier 2; none gives 5 with
							// amplifier 0.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance((MobEffect) TfdModMobEffects.FROST_BURN.get(), 5 + ((entityiterator instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_((MobEffect) TfdModMobEffects.FROST_BURN.get())) ? _livEnt8.m_21124_((MobEffect) TfdModMobEffects.FROST_BURN.get()).m_19557_() : 0), (int) Math.floor(((entityiterator instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_((MobEffect) TfdModMobEffects.FROST_BURN.get())) ? _livEnt12.m_21124_((MobEffect) TfdModMobEffects.FROST_BURN.get()).m_19557_() : 0) / 150)));
						}
					}
				}
				Radius = Radius + 1.25;
			}
		}
		// This runs after the increment, so it fires when IA reaches 200. The next IA 0 setup
		// comes only after IA climbs back from -50.
		if (entity.getPersistentData().m_128459_("IA") == 200) {
			entity.getPersistentData().m_128347_("IA", -50);
			entity.getPersistentData().m_128359_("State", "Melee");
		}
	}
}
