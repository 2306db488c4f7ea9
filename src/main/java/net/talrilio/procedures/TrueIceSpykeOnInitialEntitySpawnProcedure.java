/*
 * Sets the starting data of a newly spawned TrueIceSpyke: a random lifetime and five elemental
 * defences, stored as doubles in persistent data. When the entity is that class, it also starts
 * the spawning animation.
 */
package net.talrilio.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.talrilio.entity.TrueIceSpykeEntity;

public class TrueIceSpykeOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Random whole number from 600 to 1200 inclusive.
		entity.getPersistentData().m_128347_("AliveTime", Mth.m_216271_(RandomSource.m_216327_(), (int) (600), (int) (1200)));
		entity.getPersistentData().m_128347_("ice_defence", 5);
		entity.getPersistentData().m_128347_("electrical_defence", 3);
		entity.getPersistentData().m_128347_("water_defence", 3);
		entity.getPersistentData().m_128347_("earth_defence", 1);
		// Fire is the only defence set below zero.
		entity.getPersistentData().m_128347_("fire_defence", (-1));
		if (entity instanceof TrueIceSpykeEntity _datEntSetS)
			_datEntSetS.setAnimation("spawning");
	}
}
