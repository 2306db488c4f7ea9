/*
 * Applies two timed effects to the entity when its persistent "IA" number is exactly 25, and
 * passes it to PermafrostChampionStateChangerProcedure when IA is exactly 120.
 */
package net.talrilio.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class PermafrostChampionMeleeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Equality is exact, so the effects are applied only on a call where IA is 25. Each lasts
		// 200 ticks, with amplifiers 0 and 1.
		if ((entity.getPersistentData().m_128459_("IA") == 25)) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, 0));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 1));
		}
		if ((entity.getPersistentData().m_128459_("IA") == 120)) {
			PermafrostChampionStateChangerProcedure.execute(entity);
		}
	}
}
