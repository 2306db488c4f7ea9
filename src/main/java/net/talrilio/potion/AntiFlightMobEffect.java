/*
 * Declares a harmful mob effect whose m_6742_ hands the affected entity to
 * AntiFlightOnEffectActiveTickProcedure, while m_6584_ answers true for every duration and
 * amplifier.
 */
package net.talrilio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.talrilio.procedures.AntiFlightOnEffectActiveTickProcedure;

public class AntiFlightMobEffect extends MobEffect {
	public AntiFlightMobEffect() {
		// The second argument is the packed colour value that the MobEffect constructor takes.
		super(MobEffectCategory.HARMFUL, -13434829);
	}

	@Override
	public String m_19481_() {
		return "effect.tfd.anti_flight";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		AntiFlightOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
