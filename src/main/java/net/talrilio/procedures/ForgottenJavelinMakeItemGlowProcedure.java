/*
 * Returns the entity's JavelinPling persistent flag; false for a null entity or an absent key.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class ForgottenJavelinMakeItemGlowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().m_128471_("JavelinPling")) {
			return true;
		}
		return false;
	}
}
