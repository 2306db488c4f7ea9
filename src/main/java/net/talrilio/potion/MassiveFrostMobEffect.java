/*
 * Defines a harmful mob effect under the key effect.tfd.massive_frost whose tick hook hands the
 * affected entity, with its level and position, to MassiveFrostOnEffectActiveTickProcedure.
 */
package net.talrilio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.talrilio.procedures.MassiveFrostOnEffectActiveTickProcedure;

public class MassiveFrostMobEffect extends MobEffect {
	public MassiveFrostMobEffect() {
		super(MobEffectCategory.HARMFUL, -16724737);
	}

	@Override
	public String m_19481_() {
		return "effect.tfd.massive_frost";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		MassiveFrostOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	/**
	 * Returning true for any duration and amplifier lets the tick hook run on every tick.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
