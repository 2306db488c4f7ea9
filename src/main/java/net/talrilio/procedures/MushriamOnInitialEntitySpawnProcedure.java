/*
 * Sets up a freshly spawned entity by writing a Hide flag and electrical, fire and ice defence
 * values into its persistent data.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class MushriamOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("Hide", true);
		entity.getPersistentData().m_128347_("electrical_defence", 1.2);
		entity.getPersistentData().m_128347_("fire_defence", -2);
		entity.getPersistentData().m_128347_("ice_defence", -1);
	}
}
