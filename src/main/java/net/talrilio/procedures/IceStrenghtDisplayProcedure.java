/*
 * Builds a new IceGolemStregthEntity for the given level without adding it to the world, or
 * returns null when the accessor is not a Level.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.entity.IceGolemStregthEntity;
import net.talrilio.init.TfdModEntities;

public class IceStrenghtDisplayProcedure {
	public static Entity execute(LevelAccessor world) {
		return world instanceof Level _level ? new IceGolemStregthEntity(TfdModEntities.ICE_GOLEM_STREGTH.get(), _level) : null;
	}
}
