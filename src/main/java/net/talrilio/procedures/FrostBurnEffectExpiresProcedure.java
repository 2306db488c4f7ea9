/*
 * Clears both frostbite counters to 0 and cuts the entity's m_146888_ value to a third with
 * integer division; for example, 400 becomes 133.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class FrostBurnEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("frostbite_effect", 0);
		entity.getPersistentData().m_128347_("frostbite_cooldown", 0);
		entity.m_146917_(entity.m_146888_() / 3);
	}
}
