/*
 * Builds a new dart thrower pigmy for display in the given level, or returns null when the
 * accessor is not a full Level.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.entity.DartThrowerPigmyEntity;
import net.talrilio.init.TfdModEntities;

public class DartPigmyDisplayProcedure {
	public static Entity execute(LevelAccessor world) {
		return world instanceof Level _level ? new DartThrowerPigmyEntity((EntityType) TfdModEntities.DART_THROWER_PIGMY.get(), _level) : null;
	}
}
