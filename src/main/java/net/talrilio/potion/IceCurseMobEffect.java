/*
 * Declares a harmful mob effect that runs IceCurseEffectStartedappliedProcedure from m_6385_ and
 * IceCurseEffectExpiresProcedure from m_6386_, each given only the entity; the amplifier is never
 * read.
 */
package net.talrilio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.talrilio.procedures.IceCurseEffectExpiresProcedure;
import net.talrilio.procedures.IceCurseEffectStartedappliedProcedure;

public class IceCurseMobEffect extends MobEffect {
	public IceCurseMobEffect() {
		super(MobEffectCategory.HARMFUL, -16756993);
	}

	@Override
	public String m_19481_() {
		return "effect.tfd.ice_curse";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		IceCurseEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		IceCurseEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
