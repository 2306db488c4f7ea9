/*
 * Sets fire_damage to one more than the same entity's fire_defence: defence 2 gives 3, absent
 * defence gives 1.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class ForgottenShardEntityCollidesInTheBlockProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("fire_damage", 1 + (entity.getPersistentData().m_128459_("fire_defence")));
	}
}
