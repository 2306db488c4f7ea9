/*
 * Overwrites the entity's persistent electrical_damage with a flat 3.5 on each hit rather than
 * adding to it.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class SkyliteWaraxeLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("electrical_damage", 3.5);
	}
}
