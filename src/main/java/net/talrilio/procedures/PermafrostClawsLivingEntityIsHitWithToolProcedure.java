/*
 * Sets the hit entity's ice_damage value to 8, replacing any earlier value.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class PermafrostClawsLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("ice_damage", 8);
	}
}
