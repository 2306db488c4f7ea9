/*
 * Returns stored bow charge divided by 20: charge 10 gives 0.5, charge 20 gives 1.0.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class MendalumBowPropertyValueProviderProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double Return = 0;
		return (entity.getPersistentData().m_128459_("MendalumBowCharge") / 20);
	}
}
