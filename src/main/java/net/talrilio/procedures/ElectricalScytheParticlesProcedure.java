/*
 * Queues a ring of electric spark bursts around the source entity through TfdMod.queueServerWork
 * with delays 1 to 5. The first four tasks place two bursts each and the last places one. Every
 * burst sits at three quarters of the source's height, and the coordinates are read inside each
 * task, so the ring follows the entity's position at the moment each task runs. The offsets go
 * around the entity at 1.25 on the axes and at (±1, ±1) on the diagonals, sweeping from +x through
 * +z, -x and -z.
 */
package net.talrilio.procedures;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.TfdMod;
import net.talrilio.init.TfdModParticleTypes;

public class ElectricalScytheParticlesProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		boolean FoeNear = false;
		// Each burst is 15 sparks spread by 1, 0.15 and 1 with speed 0.05, and nothing is spawned
		// unless the level is a ServerLevel.
		TfdMod.queueServerWork(1, () -> {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ELECTRIC_SPARK.get()), (sourceentity.m_20185_() + 1.25), (sourceentity.m_20186_() + sourceentity.m_20206_() * 0.75), (sourceentity.m_20189_() + 0), (int) 15, 1, 0.15, 1, 0.05);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ELECTRIC_SPARK.get()), (sourceentity.m_20185_() + 1), (sourceentity.m_20186_() + sourceentity.m_20206_() * 0.75), (sourceentity.m_20189_() + 1), (int) 15, 1, 0.15, 1, 0.05);
		});
		TfdMod.queueServerWork(2, () -> {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ELECTRIC_SPARK.get()), (sourceentity.m_20185_() + 0), (sourceentity.m_20186_() + sourceentity.m_20206_() * 0.75), (sourceentity.m_20189_() + 1.25), (int) 15, 1, 0.15, 1, 0.05);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ELECTRIC_SPARK.get()), (sourceentity.m_20185_() - 1), (sourceentity.m_20186_() + sourceentity.m_20206_() * 0.75), (sourceentity.m_20189_() + 1), (int) 15, 1, 0.15, 1, 0.05);
		});
		TfdMod.queueServerWork(3, () -> {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ELECTRIC_SPARK.get()), (sourceentity.m_20185_() - 1.25), (sourceentity.m_20186_() + sourceentity.m_20206_() * 0.75), (sourceentity.m_20189_() - 0), (int) 15, 1, 0.15, 1, 0.05);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ELECTRIC_SPARK.get()), (sourceentity.m_20185_() - 1), (sourceentity.m_20186_() + sourceentity.m_20206_() * 0.75), (sourceentity.m_20189_() - 1), (int) 15, 1, 0.15, 1, 0.05);
		});
		TfdMod.queueServerWork(4, () -> {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ELECTRIC_SPARK.get()), (sourceentity.m_20185_() - 0), (sourceentity.m_20186_() + sourceentity.m_20206_() * 0.75), (sourceentity.m_20189_() - 1.25), (int) 15, 1, 0.15, 1, 0.05);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ELECTRIC_SPARK.get()), (sourceentity.m_20185_() + 1), (sourceentity.m_20186_() + sourceentity.m_20206_() * 0.75), (sourceentity.m_20189_() - 1), (int) 15, 1, 0.15, 1, 0.05);
		});
		// The last task repeats the first position, which closes the circle.
		TfdMod.queueServerWork(5, () -> {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ELECTRIC_SPARK.get()), (sourceentity.m_20185_() + 1.25), (sourceentity.m_20186_() + sourceentity.m_20206_() * 0.75), (sourceentity.m_20189_() - 0), (int) 15, 1, 0.15, 1, 0.05);
		});
	}
}
