/*
 * Creates a yeti bound to the world when that world is a Level, without adding it to the world,
 * and returns null otherwise.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.entity.YetiEntity;
import net.talrilio.init.TfdModEntities;

public class YetiDisplayProcedure {

	public static Entity execute(LevelAccessor world) {
		return world instanceof Level _level ? new YetiEntity(TfdModEntities.YETI.get(), _level) : null;
	}
}
