/*
 * Stores an electrical damage value of 1.5 in the hit entity's persistent data.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class RedstonePoweredCopperSwordLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("electrical_damage", 1.5);
	}
}
