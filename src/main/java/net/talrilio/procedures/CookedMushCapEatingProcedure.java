/*
 * Gives the eater a sure 300-tick effect at amplifier 1, then rolls three separate chances for
 * extra effects, all applied only on the server side.
 */
package net.talrilio.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CookedMushCapEatingProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 300, 1));
		// Each Math.random() call is its own roll, so any mix of the three extras can happen; e.g.
		// 0.75 passes on about 75% of eats. The 55% roll gives the sure effect again for 1200
		// ticks at amplifier 2.
		if (Math.random() < 0.75) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 900, 1));
		}
		if (Math.random() < 0.55) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 1200, 2));
		}
		if (Math.random() < 0.35) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 300, 1));
		}
	}
}
