/*
 * Applies the beast's projectile hit to the struck entity: a fixed ice_damage tag of 6 and three
 * status effects, each added only on the server side.
 */
package net.talrilio.procedures;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.talrilio.init.TfdModMobEffects;

public class PermafrostBeastAttackProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double fake_ice_damage = 0;
		// Overwrites any earlier ice_damage value on the entity rather than adding to it.
		entity.getPersistentData().m_128347_("ice_damage", 6);
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance((MobEffect) TfdModMobEffects.MASSIVE_FROST.get(), 120, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance((MobEffect) TfdModMobEffects.HEAL_CUT.get(), 200, 2, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 0, false, false));
	}
}
