/*
 * Builds a new IceGolemEntity of the registered ICE_GOLEM type when the world is a Level, without
 * adding it to the world here. For any other LevelAccessor it returns null.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.entity.IceGolemEntity;
import net.talrilio.init.TfdModEntities;

public class AvarielDisplayProcedure {
	public static Entity execute(LevelAccessor world) {
		return world instanceof Level _level ? new IceGolemEntity((EntityType) TfdModEntities.ICE_GOLEM.get(), _level) : null;
	}
}
