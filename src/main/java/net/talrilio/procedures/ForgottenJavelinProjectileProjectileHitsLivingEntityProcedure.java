/*
 * Sets the struck entity's fire_damage from the projectile's speed at impact, scaled by 0.9.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class ForgottenJavelinProjectileProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		double Speed = 0;
		// Uses the sum of absolute velocity components rather than the vector length: velocity (1,
		// -0.5, 0.5) gives 2.0, stored as 1.8.
		Speed = Math.abs(immediatesourceentity.m_20184_().m_7096_());
		Speed = Math.abs(immediatesourceentity.m_20184_().m_7098_()) + Speed;
		Speed = Math.abs(immediatesourceentity.m_20184_().m_7094_()) + Speed;
		entity.getPersistentData().m_128347_("fire_damage", Speed * 0.9);
	}
}
