/*
 * Constructs a new PermafrostBeastEntity tied to the given world and returns it, or returns null
 * when the accessor is not a full Level; the shown code only builds the entity and does not add it
 * to the world.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.entity.PermafrostBeastEntity;
import net.talrilio.init.TfdModEntities;

public class PermafrostBeastDisplayProcedure {
	public static Entity execute(LevelAccessor world) {
		return world instanceof Level _level ? new PermafrostBeastEntity((EntityType) TfdModEntities.PERMAFROST_BEAST.get(), (Level) _level) : null;
	}
}
