/*
 * When the player stops using the bow, clears the BowCharge flag and then sets the charge stored
 * under the same key to 0.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class TestBowOnPlayerStoppedUsingProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("BowCharge", false);
		entity.getPersistentData().m_128347_("BowCharge", 0);
	}
}
