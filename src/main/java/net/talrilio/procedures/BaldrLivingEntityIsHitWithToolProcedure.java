/*
 * Writes 8 under "electrical_damage" in the hit entity's persistent data with m_128347_.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class BaldrLivingEntityIsHitWithToolProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("electrical_damage", 8);
	}
}
