/*
 * On first spawn, stores five elemental defence values in the dummy's persistent data: electrical
 * 5, ice 2.5, water 0, fire -1.25 and earth -2.5.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class TrainingElectricalDummyOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("electrical_defence", 5);
		entity.getPersistentData().m_128347_("ice_defence", 2.5);
		entity.getPersistentData().m_128347_("water_defence", 0);
		entity.getPersistentData().m_128347_("fire_defence", -1.25);
		entity.getPersistentData().m_128347_("earth_defence", -2.5);
	}
}
