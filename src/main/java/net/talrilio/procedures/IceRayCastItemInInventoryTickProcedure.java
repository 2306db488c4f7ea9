/*
 * Lowers the IceRayCastCooldown value in a player's persistent data by one per call, ignoring null
 * and non-player entities.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class IceRayCastItemInInventoryTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player) {
			entity.getPersistentData().m_128347_("IceRayCastCooldown", (entity.getPersistentData().m_128459_("IceRayCastCooldown") - 1));
		}
	}
}
