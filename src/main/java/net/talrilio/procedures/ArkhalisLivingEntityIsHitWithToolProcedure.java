/*
 * Writes ice_damage 8 and ice_cooldown_base 0.85 into the hit entity's persistent data through
 * m_128347_. If the entity is living and m_5776_ is false on its level, it also applies
 * MASSIVE_FROST for 100 ticks at amplifier 1, with both boolean flags false.
 */
package net.talrilio.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.talrilio.init.TfdModMobEffects;

public class ArkhalisLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("ice_damage", 8);
		entity.getPersistentData().m_128347_("ice_cooldown_base", 0.85);
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(TfdModMobEffects.MASSIVE_FROST.get(), 100, 1, (false), (false)));
	}
}
