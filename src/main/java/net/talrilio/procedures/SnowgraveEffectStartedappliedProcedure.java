/*
 * Plays the tfd:ice.spike sound at a point and bursts snowgrave particles one block above it.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.init.TfdModParticleTypes;

public class SnowgraveEffectStartedappliedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof Level _level) {
			// The two branches of the level check use different sound calls, both at volume 1 and
			// pitch 1 in the NEUTRAL source.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice.spike")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice.spike")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// Particles go out only from a ServerLevel: 30 at y + 1, spread 0.5, 1 and 0.5, speed 0.1.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.SNOWGRAVE_PARTICLES.get()), x, (y + 1), z, 30, 0.5, 1, 0.5, 0.1);
	}
}
