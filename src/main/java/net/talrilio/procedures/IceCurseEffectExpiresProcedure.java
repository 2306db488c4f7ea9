/*
 * Raises ice_defence by 1, undoing the drop made when the ice curse started.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class IceCurseEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("ice_defence", (entity.getPersistentData().m_128459_("ice_defence") + 1));
	}
}
