/*
 * Returns true only when the entity's persistent data has the Scared flag set; a null entity
 * yields false.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class MushriamRunProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().m_128471_("Scared")) {
			return true;
		}
		return false;
	}
}
