/*
 * Resets the entity's HealCut value in persistent data to 0.0; a null entity is ignored.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class HealCutEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("HealCut", 0.0);
	}
}
