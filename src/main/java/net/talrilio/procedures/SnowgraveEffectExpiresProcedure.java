/*
 * Sets the entity's persistent ice_damage to a flat 90, replacing any earlier value.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class SnowgraveEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("ice_damage", 90);
	}
}
