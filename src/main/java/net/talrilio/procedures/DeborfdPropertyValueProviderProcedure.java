/*
 * Returns the entity's MendalumBowCharge divided by 25; e.g. 50 gives 2.0, and a null entity gives
 * 0.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class DeborfdPropertyValueProviderProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return entity.getPersistentData().m_128459_("MendalumBowCharge") / 25;
	}
}
