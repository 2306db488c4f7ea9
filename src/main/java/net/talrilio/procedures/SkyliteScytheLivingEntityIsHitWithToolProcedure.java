/*
 * Adds 2 to the entity's persistent electrical_damage on each hit, so hits stack; for example, 4
 * becomes 6.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class SkyliteScytheLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("electrical_damage", (entity.getPersistentData().m_128459_("electrical_damage") + 2));
	}
}
