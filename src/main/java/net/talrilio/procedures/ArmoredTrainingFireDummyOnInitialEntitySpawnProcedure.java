/*
 * Writes five elemental defence values into a newly spawned entity's persistent data: fire is
 * highest at 15, then electrical 7.5 and earth 0, with ice at -3.5 and water lowest at -7.5.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class ArmoredTrainingFireDummyOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("fire_defence", 15);
		entity.getPersistentData().m_128347_("electrical_defence", 7.5);
		entity.getPersistentData().m_128347_("earth_defence", 0);
		entity.getPersistentData().m_128347_("ice_defence", -3.5);
		entity.getPersistentData().m_128347_("water_defence", -7.5);
	}
}
