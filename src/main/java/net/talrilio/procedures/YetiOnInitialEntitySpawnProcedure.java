/*
 * Sets a new yeti's persistent elemental defences: 4 ice, 2 water, -1 fire and -2 electrical. The
 * negative electrical value sends the water defence health labels down their 12.5 divisor branch.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class YetiOnInitialEntitySpawnProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("ice_defence", 4);
		entity.getPersistentData().m_128347_("water_defence", 2);
		entity.getPersistentData().m_128347_("fire_defence", -1);
		entity.getPersistentData().m_128347_("electrical_defence", -2);
	}
}
