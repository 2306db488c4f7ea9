/*
 * Marks a struck entity with ice_damage 2 in its persistent data. On the server, a living target
 * also gets massive frost for 120 ticks, neither ambient nor visible.
 */
package net.talrilio.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.talrilio.init.TfdModMobEffects;

public class IcylliumSwordLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Written for any entity, living or not, overwriting any earlier value.
		entity.getPersistentData().m_128347_("ice_damage", 2);
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(TfdModMobEffects.MASSIVE_FROST.get(), 120, 0, false, false));
	}
}
