/*
 * Builds a pigmy instance for display when given a Level and returns null otherwise; it is not
 * added to the world.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.entity.PigmyEntity;
import net.talrilio.init.TfdModEntities;

public class PigmyDisplayProcedure {
	public static Entity execute(LevelAccessor world) {
		return world instanceof Level _level ? new PigmyEntity(TfdModEntities.PIGMY.get(), _level) : null;
	}
}
