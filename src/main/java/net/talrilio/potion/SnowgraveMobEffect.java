/*
 * Declares a neutral mob effect whose m_6385_ and m_6742_ pass the procedures only the entity's
 * level and three position values, not the entity itself. m_6386_ passes the entity after the base
 * class handling, and m_6584_ answers true for every duration and amplifier.
 */
package net.talrilio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.talrilio.procedures.SnowgraveEffectExpiresProcedure;
import net.talrilio.procedures.SnowgraveEffectStartedappliedProcedure;
import net.talrilio.procedures.SnowgraveOnEffectActiveTickProcedure;

public class SnowgraveMobEffect extends MobEffect {
	public SnowgraveMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.tfd.snowgrave";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		SnowgraveEffectStartedappliedProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The position is read afresh on each call, so the procedure gets wherever the entity
		// stands at that moment.
		SnowgraveOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		SnowgraveEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
