/*
 * Handles an ice beam projectile striking a living entity: the target's persistent "ice_damage"
 * rises by 4, a target not on the client gets ICE_CURSE for 120 ticks at amplifier 1, and the hit
 * then goes to ArrowsBowExtraDamageProcedure with the projectile as source.
 */
package net.talrilio.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.talrilio.init.TfdModMobEffects;

public class IceBeamProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		{
			Entity _ent = entity;
			_ent.getPersistentData().m_128347_("ice_damage", entity.getPersistentData().m_128459_("ice_damage") + 4);
		}
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(TfdModMobEffects.ICE_CURSE.get(), 120, 1));
		// Runs after the increase, so any read of ice_damage there already includes the added 4.
		ArrowsBowExtraDamageProcedure.execute(entity, immediatesourceentity);
	}
}
