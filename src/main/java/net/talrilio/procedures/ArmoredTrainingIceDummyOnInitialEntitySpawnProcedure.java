/*
 * Writes five elemental defence values into a newly spawned entity's persistent data: ice is
 * highest at 20, then water 10 and earth 0, with electrical at -3.5 and fire lowest at -7.5.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class ArmoredTrainingIceDummyOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("ice_defence", 20);
		entity.getPersistentData().m_128347_("water_defence", 10);
		entity.getPersistentData().m_128347_("earth_defence", 0);
		entity.getPersistentData().m_128347_("electrical_defence", -3.5);
		entity.getPersistentData().m_128347_("fire_defence", -7.5);
	}
}
