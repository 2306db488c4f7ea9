/*
 * Builds a tundra wolf instance for display when given a full Level and returns null otherwise;
 * the wolf is only constructed, not added to the world.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.entity.TundraWolfEntity;
import net.talrilio.init.TfdModEntities;

public class PermafrostWoldDisplayProcedure {
	public static Entity execute(LevelAccessor world) {
		return world instanceof Level _level ? new TundraWolfEntity(TfdModEntities.TUNDRA_WOLF.get(), _level) : null;
	}
}
