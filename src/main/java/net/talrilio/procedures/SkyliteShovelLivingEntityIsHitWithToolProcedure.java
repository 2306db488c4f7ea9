/*
 * Sets electrical_damage to 3 plus a quarter of the same entity's electrical_defence; for example,
 * a defence of 2 gives 3.5.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class SkyliteShovelLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("electrical_damage", (3 + (entity.getPersistentData().m_128459_("electrical_defence") / 4)));
	}
}
