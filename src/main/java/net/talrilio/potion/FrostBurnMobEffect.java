/*
 * Declares a harmful mob effect that passes each hook to a procedure: m_6385_ passes the entity,
 * m_6742_ passes the entity's level, its three position values and the entity, and m_6386_ passes
 * the entity after the base class runs. No hook reads the amplifier, so every level behaves the
 * same.
 */
package net.talrilio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.talrilio.procedures.FrostBurnEffectExpiresProcedure;
import net.talrilio.procedures.FrostBurnEffectStartedappliedProcedure;
import net.talrilio.procedures.FrostBurnOnEffectActiveTickProcedure;

public class FrostBurnMobEffect extends MobEffect {
	public FrostBurnMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777114);
	}

	@Override
	public String m_19481_() {
		return "effect.tfd.frost_burn";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		FrostBurnEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		FrostBurnOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Calling super first keeps the base MobEffect handling of the attribute map, and the
		// procedure runs only after it.
		super.m_6386_(entity, attributeMap, amplifier);
		FrostBurnEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
