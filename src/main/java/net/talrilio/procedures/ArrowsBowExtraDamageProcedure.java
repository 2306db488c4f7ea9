/*
 * Passes a buffed source's elemental bonus to the entity it hits. It adds the source's "Amount" to
 * the target's matching damage key in persistent data. Only the first element flag found applies,
 * checked in the order Electric, Ice, Fire, Water, Earth.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class ArrowsBowExtraDamageProcedure {
	public static void execute(Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		// Without the "Buffed" flag nothing changes, even if element flags are set.
		if (immediatesourceentity.getPersistentData().m_128471_("Buffed")) {
			if (immediatesourceentity.getPersistentData().m_128471_("Electric")) {
				// Electric takes precedence over any other element flag on the same source.
				entity.getPersistentData().m_128347_("electrical_damage", (entity.getPersistentData().m_128459_("electrical_damage") + immediatesourceentity.getPersistentData().m_128459_("Amount")));
			} else if (immediatesourceentity.getPersistentData().m_128471_("Ice")) {
				// The bonus adds to the running total instead of replacing it. For example, an
				// ice_damage of 2 plus an Amount of 5 gives 7.
				entity.getPersistentData().m_128347_("ice_damage", (entity.getPersistentData().m_128459_("ice_damage") + immediatesourceentity.getPersistentData().m_128459_("Amount")));
			} else if (immediatesourceentity.getPersistentData().m_128471_("Fire")) {
				entity.getPersistentData().m_128347_("fire_damage", (entity.getPersistentData().m_128459_("fire_damage") + immediatesourceentity.getPersistentData().m_128459_("Amount")));
			} else if (immediatesourceentity.getPersistentData().m_128471_("Water")) {
				entity.getPersistentData().m_128347_("water_damage", (entity.getPersistentData().m_128459_("water_damage") + immediatesourceentity.getPersistentData().m_128459_("Amount")));
			} else if (immediatesourceentity.getPersistentData().m_128471_("Earth")) {
				entity.getPersistentData().m_128347_("earth_damage", (entity.getPersistentData().m_128459_("earth_damage") + immediatesourceentity.getPersistentData().m_128459_("Amount")));
			}
		}
	}
}
