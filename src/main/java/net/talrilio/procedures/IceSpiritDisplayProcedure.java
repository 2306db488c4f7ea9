/*
 * Builds a new IceSpiritEntity for the given level without adding it to the world, or returns null
 * for a non-Level accessor.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.entity.IceSpiritEntity;
import net.talrilio.init.TfdModEntities;

public class IceSpiritDisplayProcedure {
	public static Entity execute(LevelAccessor world) {
		return world instanceof Level _level ? new IceSpiritEntity(TfdModEntities.ICE_SPIRIT.get(), _level) : null;
	}
}
