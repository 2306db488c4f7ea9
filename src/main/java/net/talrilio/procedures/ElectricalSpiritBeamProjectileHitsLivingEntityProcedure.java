/*
 * Sets the hit entity's electrical_damage to 4, replacing any earlier value instead of adding to
 * it.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class ElectricalSpiritBeamProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("electrical_damage", 4);
	}
}
