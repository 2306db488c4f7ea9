/*
 * Turns the stored bow charge into a fraction of 15, for example 9 gives 0.6.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class IcePhoenixBowPropertyValueProviderProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double charge = 0;
		return (entity.getPersistentData().m_128459_("IcePhoenixBowCharge") / 15);
	}
}
