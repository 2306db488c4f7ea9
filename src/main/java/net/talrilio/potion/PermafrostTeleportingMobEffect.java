/*
 * Defines a neutral mob effect under the key effect.tfd.permafrost_teleporting that acts only when
 * its attribute modifiers are removed, by passing the entity to
 * PermafrostTeleportingEffectExpiresProcedure.
 */
package net.talrilio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.talrilio.procedures.PermafrostTeleportingEffectExpiresProcedure;

public class PermafrostTeleportingMobEffect extends MobEffect {
	public PermafrostTeleportingMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6697729);
	}

	@Override
	public String m_19481_() {
		return "effect.tfd.permafrost_teleporting";
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The base call runs first, so the standard attribute cleanup is done before the procedure
		// acts.
		super.m_6386_(entity, attributeMap, amplifier);
		PermafrostTeleportingEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
