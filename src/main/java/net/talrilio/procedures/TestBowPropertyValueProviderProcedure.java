/*
 * Returns the stored charge divided by 25. A charge of 25 gives 1.0, 10 gives 0.4, and a null
 * entity gives 0.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class TestBowPropertyValueProviderProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return entity.getPersistentData().m_128459_("BowCharge") / 25;
	}
}
