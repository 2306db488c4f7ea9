/*
 * When an entity is hit with the true ice sword, records ice damage 3 in its persistent data and
 * gives it massive frost on the server.
 */
package net.talrilio.procedures;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.talrilio.init.TfdModMobEffects;

public class TrueIceSwordLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("ice_damage", 3);
		// Lasts 100 ticks (five seconds at 20 ticks per second) with amplifier 0, level I. On the
		// client side this step is skipped.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance((MobEffect) TfdModMobEffects.MASSIVE_FROST.get(), 100, 0));
	}
}
