/*
 * On first spawn, stores five elemental defence values in the dummy's persistent data: fire 5,
 * electrical 2.5, earth 0, ice -1.25 and water -2.5.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class TrainingFireDummyOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("fire_defence", 5);
		entity.getPersistentData().m_128347_("electrical_defence", 2.5);
		entity.getPersistentData().m_128347_("earth_defence", 0);
		entity.getPersistentData().m_128347_("ice_defence", -1.25);
		entity.getPersistentData().m_128347_("water_defence", -2.5);
	}
}
