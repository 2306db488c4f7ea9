/*
 * Overwrites the entity's persistent electrical_damage with a flat 2.25 on each hit rather than
 * adding to it.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class SkyliteSaberLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("electrical_damage", 2.25);
	}
}
