/*
 * Builds a new HighIceSpiritEntity for the given world, or returns null when the accessor is not a
 * Level; this method does not add the entity to the world.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.entity.HighIceSpiritEntity;
import net.talrilio.init.TfdModEntities;

public class HighIceSpiritDisplayProcedure {
	public static Entity execute(LevelAccessor world) {
		return world instanceof Level _level ? new HighIceSpiritEntity(TfdModEntities.HIGH_ICE_SPIRIT.get(), _level) : null;
	}
}
