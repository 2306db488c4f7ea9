/*
 * Returns the entity's Hide flag: true only when Hide is set, while the Hiding check and a missing
 * key both yield false.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class MushriamContinueProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().m_128471_("Hide")) {
			return true;
		} else {
			if (entity.getPersistentData().m_128471_("Hiding")) {
				return false;
			}
		}
		return false;
	}
}
