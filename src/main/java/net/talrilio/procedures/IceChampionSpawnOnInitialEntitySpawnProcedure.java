/*
 * On first spawn, writes 9999 to the five persistent defence values; in IceDefenceReturn1Procedure
 * an ice_defence of 9999 reads as "Red 100%", since 7.5/10006.5 rounds away.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class IceChampionSpawnOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			_ent.getPersistentData().m_128347_("ice_defence", 9999);
		}
		{
			Entity _ent = entity;
			_ent.getPersistentData().m_128347_("fire_defence", 9999);
		}
		{
			Entity _ent = entity;
			_ent.getPersistentData().m_128347_("water_defence", 9999);
		}
		{
			Entity _ent = entity;
			_ent.getPersistentData().m_128347_("earth_defence", 9999);
		}
		{
			Entity _ent = entity;
			_ent.getPersistentData().m_128347_("electrical_defence", 9999);
		}
	}
}
