/*
 * Declares a harmful mob effect whose only behaviour is in m_6386_, which runs the base class
 * handling and then HealCutEffectExpiresProcedure on the entity; m_6584_ returns true for any
 * duration and amplifier.
 */
package net.talrilio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.talrilio.procedures.HealCutEffectExpiresProcedure;

public class HealCutMobEffect extends MobEffect {
	public HealCutMobEffect() {
		super(MobEffectCategory.HARMFUL, -10092442);
	}

	@Override
	public String m_19481_() {
		return "effect.tfd.heal_cut";
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		HealCutEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
