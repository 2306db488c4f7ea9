/*
 * On a sword hit, writes a fire_damage value of 2.5 into the struck entity's persistent data.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class BlazingSwordLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("fire_damage", 2.5);
	}
}
