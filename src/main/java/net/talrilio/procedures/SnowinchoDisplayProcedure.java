/*
 * Creates a new SnowinchoEntity of the registered SNOWINCHO type when the accessor is a Level. Any
 * other LevelAccessor yields null, which callers must handle.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.entity.SnowinchoEntity;
import net.talrilio.init.TfdModEntities;

public class SnowinchoDisplayProcedure {
	public static Entity execute(LevelAccessor world) {
		if (world instanceof Level _level)
			return new SnowinchoEntity((EntityType) TfdModEntities.SNOWINCHO.get(), _level);
		return null;
	}
}
