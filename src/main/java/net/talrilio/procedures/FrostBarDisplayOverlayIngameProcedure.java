/*
 * Returns true only when the world is a Level whose dimension key matches tfd:perma_frost; an
 * accessor that is not a Level is compared through the fallback key Level.f_46428_ instead.
 */
package net.talrilio.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class FrostBarDisplayOverlayIngameProcedure {
	public static boolean execute(LevelAccessor world) {
		if ((world instanceof Level _lvl0 ? _lvl0.m_46472_() : Level.f_46428_) == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("tfd:perma_frost"))) {
			return true;
		}
		return false;
	}
}
