/*
 * Sets ice_damage to 5 in the hit entity's persistent data, replacing any earlier value; a null
 * entity is ignored.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class IcylliumWaraxeLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("ice_damage", 5);
	}
}
