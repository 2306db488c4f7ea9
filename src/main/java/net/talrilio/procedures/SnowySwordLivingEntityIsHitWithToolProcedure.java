/*
 * Overwrites the entity's persistent ice_damage with a flat 1.5 on each hit rather than adding to
 * it.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class SnowySwordLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("ice_damage", 1.5);
	}
}
