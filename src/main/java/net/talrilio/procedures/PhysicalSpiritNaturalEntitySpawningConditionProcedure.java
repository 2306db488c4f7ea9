/*
 * Allows natural spawning only when the world's dimension key equals Level.f_46428_.
 */
package net.talrilio.procedures;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class PhysicalSpiritNaturalEntitySpawningConditionProcedure {
	public static boolean execute(LevelAccessor world) {
		// An accessor that is not a Level falls back to that same key, so it always passes.
		if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
			return true;
		}
		return false;
	}
}
