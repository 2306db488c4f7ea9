/*
 * Sets the entity's persistent "ice_damage" to 5 plus a third of its "ice_defence"; an ice_defence
 * of 9 gives 8.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class HighIceSpiritDamageProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			_ent.getPersistentData().m_128347_("ice_damage", 5.0 + (entity.getPersistentData().m_128459_("ice_defence") / 3));
		}
	}
}
