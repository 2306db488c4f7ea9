/*
 * Gives a new tundra wolf five elemental defences as doubles in persistent data, from 4 for ice
 * down to -1 for fire.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class TundraWolfOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("ice_defence", 4);
		entity.getPersistentData().m_128347_("earth_defence", 2.5);
		entity.getPersistentData().m_128347_("electrical_defence", 0);
		// Water and fire are the two values set below zero.
		entity.getPersistentData().m_128347_("water_defence", (-.5));
		entity.getPersistentData().m_128347_("fire_defence", (-1));
	}
}
