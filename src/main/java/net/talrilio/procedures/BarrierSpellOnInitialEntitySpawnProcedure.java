/*
 * Sets all five elemental defence keys in the entity's persistent data to 9999 when it is first
 * created.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class BarrierSpellOnInitialEntitySpawnProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("ice_defence", 9999);
		entity.getPersistentData().m_128347_("fire_defence", 9999);
		entity.getPersistentData().m_128347_("electrical_defence", 9999);
		entity.getPersistentData().m_128347_("water_defence", 9999);
		entity.getPersistentData().m_128347_("earth_defence", 9999);
	}
}
