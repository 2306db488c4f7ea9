/*
 * Maps SkyliteBowCharge to a fraction of 25: a charge of 25 gives 1.0, 12.5 gives 0.5, and a null
 * entity gives 0.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class SkyliteBowPropertyValueProviderProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double returnValue = 0;
		returnValue = entity.getPersistentData().m_128459_("SkyliteBowCharge") / 25;
		return returnValue;
	}
}
