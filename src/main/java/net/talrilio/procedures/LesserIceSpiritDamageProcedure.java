/*
 * Stores ice_damage 2 in the entity's persistent data, overwriting any prior value.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class LesserIceSpiritDamageProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("ice_damage", 2);
	}
}
