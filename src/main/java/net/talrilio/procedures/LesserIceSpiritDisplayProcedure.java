/*
 * Builds a fresh lesser ice spirit bound to the level without adding it to the world. Returns null
 * when the accessor is not a full Level.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.entity.LesserIceSpiritEntity;
import net.talrilio.init.TfdModEntities;

public class LesserIceSpiritDisplayProcedure {
	public static Entity execute(LevelAccessor world) {
		return world instanceof Level _level ? new LesserIceSpiritEntity(TfdModEntities.LESSER_ICE_SPIRIT.get(), _level) : null;
	}
}
