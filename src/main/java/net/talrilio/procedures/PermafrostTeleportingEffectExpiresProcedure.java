/*
 * Writes 0 under the entity's PermafrostTeleportation persistent-data key when called.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class PermafrostTeleportingEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("PermafrostTeleportation", 0);
	}
}
