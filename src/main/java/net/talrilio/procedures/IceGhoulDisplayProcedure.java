/*
 * Builds a new ice ghoul instance that is not added to any world, and returns null when the
 * accessor is not a full Level.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.entity.IceGhoulEntity;
import net.talrilio.init.TfdModEntities;

public class IceGhoulDisplayProcedure {
	public static Entity execute(LevelAccessor world) {
		Entity display = null;
		if (world instanceof Level _level)
			display = new IceGhoulEntity(TfdModEntities.ICE_GHOUL.get(), _level);
		return display;
	}
}
