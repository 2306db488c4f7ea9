/*
 * Declares a neutral mob effect with no hooks beyond its key string and an m_6584_ that returns
 * true for any input.
 */
package net.talrilio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class IcePhoenixSummonCooldownMobEffect extends MobEffect {
	public IcePhoenixSummonCooldownMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16763956);
	}

	@Override
	public String m_19481_() {
		return "effect.tfd.ice_phoenix_summon_cooldown";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
