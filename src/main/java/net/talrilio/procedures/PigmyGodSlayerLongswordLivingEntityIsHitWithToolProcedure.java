/*
 * On a hit, sets the struck entity's fire_damage tag to 5 and sets it on fire for 7 seconds.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class PigmyGodSlayerLongswordLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			_ent.getPersistentData().m_128347_("fire_damage", 5);
		}
		entity.m_20254_(7);
	}
}
