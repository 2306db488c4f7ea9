/*
 * Declares a beneficial mob effect with no hooks beyond its key string and an m_6584_ that returns
 * true for any input.
 */
package net.talrilio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class IceResistanceMobEffect extends MobEffect {
	public IceResistanceMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -8846);
	}

	@Override
	public String m_19481_() {
		return "effect.tfd.ice_resistance";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
