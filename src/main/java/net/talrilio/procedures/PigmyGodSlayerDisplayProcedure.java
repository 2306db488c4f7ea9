/*
 * Builds a pigmy god slayer instance for display from a Level, returning null for any other
 * accessor; it is not added to the world.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.entity.PigmyGodSlayerEntity;
import net.talrilio.init.TfdModEntities;

public class PigmyGodSlayerDisplayProcedure {
	public static Entity execute(LevelAccessor world) {
		return world instanceof Level _level ? new PigmyGodSlayerEntity(TfdModEntities.PIGMY_GOD_SLAYER.get(), _level) : null;
	}
}
