/*
 * Overwrites the entity's persistent ice_damage with a flat 2 on each hit rather than adding to
 * it.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class SnowyAxeLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("ice_damage", 2);
	}
}
