/*
 * Runs on each active tick of FROST_BURN. It emits CRYO_BURN particles around the entity's middle
 * and steps a frostbite cooldown kept in persistent data. Each time the cooldown runs out, it adds
 * to ice_damage and raises frostbite_effect, which in turn speeds the growth of the entity's
 * m_146888_ value.
 */
package net.talrilio.procedures;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.init.TfdModMobEffects;
import net.talrilio.init.TfdModParticleTypes;

public class FrostBurnOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.CRYO_BURN.get()), x, y + entity.m_20206_() / 2, z, 5, entity.m_20205_() * 0.5, entity.m_20206_() / 4, entity.m_20205_() * 0.5, 0.15);
		// A counter reset to 0 first decrements to -1, so the first hit lands on the second tick.
		if (entity.getPersistentData().m_128459_("frostbite_cooldown") < 0) {
			entity.getPersistentData().m_128347_("ice_damage", 2 + entity.getPersistentData().m_128459_("frostbite_effect") + entity.getPersistentData().m_128459_("ice_damage"));
			// The cooldown is 40 minus 5 per amplifier level, using 0 when the effect is absent;
			// for example, amplifier 2 gives 30, while amplifier 8 would give 0 and is raised to 4
			// below.
			entity.getPersistentData().m_128347_("frostbite_cooldown",
					40 - ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TfdModMobEffects.FROST_BURN.get()) : false) ? (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21124_(TfdModMobEffects.FROST_BURN.get()).m_19564_() : -1) : 0) * 5);
			// Each hit raises frostbite_effect by 0.125 plus 0.05 per amplifier level, and the
			// next hit adds 2 plus that running value to ice_damage.
			entity.getPersistentData().m_128347_("frostbite_effect", entity.getPersistentData().m_128459_("frostbite_effect") + 0.125
					+ 0.05 * ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TfdModMobEffects.FROST_BURN.get()) : false) ? (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21124_(TfdModMobEffects.FROST_BURN.get()).m_19564_() : -1) : 0));
			entity.getPersistentData().m_128347_("ice_cooldown_base", 0);
			if (entity.getPersistentData().m_128459_("frostbite_cooldown") < 4) {
				entity.getPersistentData().m_128347_("frostbite_cooldown", 4);
			}
		} else {
			entity.getPersistentData().m_128347_("frostbite_cooldown", entity.getPersistentData().m_128459_("frostbite_cooldown") - 1);
		}
		// Below 400 the value grows by 0.75 plus half of frostbite_effect, truncated to int. With
		// an effect of 0.125, a value of 100 stays at 100 (100.8125 truncates down); the value
		// first gains 1 per tick once the effect reaches 0.5.
		if (entity.m_146888_() < 400) {
			entity.m_146917_((int) (entity.m_146888_() + 0.75 + entity.getPersistentData().m_128459_("frostbite_effect") / 2));
		}
	}
}
