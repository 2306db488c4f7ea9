/*
 * On a projectile hit, a living target gets 60 ticks of MASSIVE_FROST at amplifier 0, with both
 * boolean flags off, and ice_damage is set to 8.
 */
package net.talrilio.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.talrilio.init.TfdModMobEffects;

public class IceGuardianAttackProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The effect is added only on the server, but ice_damage is written on either side.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(TfdModMobEffects.MASSIVE_FROST.get(), 60, 0, false, false));
		entity.getPersistentData().m_128347_("ice_damage", 8);
	}
}
