/*
 * Creates an IcePhoenixEntity from the registered ICE_PHOENIX type, sets its animation to "idle"
 * and returns it; when the world isn't a Level, the result is null.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.entity.IcePhoenixEntity;
import net.talrilio.init.TfdModEntities;

public class IcePhoenixDisplayProcedure {
	public static Entity execute(LevelAccessor world) {
		Entity _entityToSpawn = (world instanceof Level _level
				? new IcePhoenixEntity(TfdModEntities.ICE_PHOENIX.get(), _level)
						: null);
		if (_entityToSpawn instanceof IcePhoenixEntity _animatable) {
			_animatable.setAnimation("idle");
		}

		return _entityToSpawn;
	}
}
