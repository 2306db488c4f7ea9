/*
 * Overwrites the target's fire_damage with 5.5 and sets it alight for five seconds.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class ForgottenWaraxeLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("fire_damage", 5.5);
		entity.m_20254_(5);
	}
}
