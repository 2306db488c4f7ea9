/*
 * Each hit overwrites the target's fire_damage persistent double with 3.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class ForgottenBladeLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("fire_damage", 3);
	}
}
