/*
 * Sets the hit entity's electrical_damage to a fixed 5, overwriting any previous value.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class ThunderiteWaraxeLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("electrical_damage", 5);
	}
}
