/*
 * Resets both frostbite counters unless the entity is a LivingEntity with FROST_BURN active.
 * Entities that are not living are always reset, while an effect already running keeps its
 * build-up.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.talrilio.init.TfdModMobEffects;

public class FrostBurnEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TfdModMobEffects.FROST_BURN.get()) : false) == false) {
			entity.getPersistentData().m_128347_("frostbite_effect", 0);
			entity.getPersistentData().m_128347_("frostbite_cooldown", 0);
		}
	}
}
