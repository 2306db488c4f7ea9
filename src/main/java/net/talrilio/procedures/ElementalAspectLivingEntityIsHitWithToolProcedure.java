/*
 * On a tool hit, sets the ice, fire, earth, water and electrical damage values on the struck
 * entity to 8 each, calls m_20254_(15) and adds MASSIVE_FROST for 100 ticks at amplifier 2.
 */
package net.talrilio.procedures;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.talrilio.init.TfdModMobEffects;

public class ElementalAspectLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("ice_damage", 8);
		// The effect is only added when the entity is living and its level is not client-side.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance((MobEffect) TfdModMobEffects.MASSIVE_FROST.get(), 100, 2));
		entity.getPersistentData().m_128347_("fire_damage", 8);
		entity.m_20254_(15);
		entity.getPersistentData().m_128347_("earth_damage", 8);
		entity.getPersistentData().m_128347_("water_damage", 8);
		entity.getPersistentData().m_128347_("electrical_damage", 8);
	}
}
