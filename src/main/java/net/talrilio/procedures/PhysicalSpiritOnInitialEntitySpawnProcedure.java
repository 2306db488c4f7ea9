/*
 * Writes fixed values into the entity's five elemental defence tags in its persistent data.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class PhysicalSpiritOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = (entity);
			// The values run from -1.5 to 5 and may be fractional; water and earth get negative
			// values.
			_ent.getPersistentData().m_128347_("ice_defence", 5);
		}
		{
			Entity _ent = (entity);
			_ent.getPersistentData().m_128347_("fire_defence", 0.15);
		}
		{
			Entity _ent = (entity);
			_ent.getPersistentData().m_128347_("electrical_defence", 1.5);
		}
		{
			Entity _ent = (entity);
			_ent.getPersistentData().m_128347_("water_defence", -1.5);
		}
		{
			Entity _ent = (entity);
			_ent.getPersistentData().m_128347_("earth_defence", -0.5);
		}
	}
}
