/*
 * On first spawn, sends the entity straight down at 0.85 blocks per tick with no horizontal
 * motion. It also stores 9999 under five elemental defence keys in its persistent data.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class LightningTrueBoltOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20256_(new Vec3(0, -0.85, 0));
		entity.getPersistentData().m_128347_("ice_defence", 9999);
		entity.getPersistentData().m_128347_("electrical_defence", 9999);
		entity.getPersistentData().m_128347_("water_defence", 9999);
		entity.getPersistentData().m_128347_("fire_defence", 9999);
		entity.getPersistentData().m_128347_("earth_defence", 9999);
	}
}
