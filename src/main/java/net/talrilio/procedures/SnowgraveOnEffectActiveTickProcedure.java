/*
 * Keeps a light trickle of snowgrave particles one block above the point, only from a ServerLevel:
 * 2 per call with no speed, against the 30 of the start burst.
 */
package net.talrilio.procedures;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.init.TfdModParticleTypes;

public class SnowgraveOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.SNOWGRAVE_PARTICLES.get()), x, (y + 1), z, 2, 0.5, 1, 0.5, 0);
	}
}
