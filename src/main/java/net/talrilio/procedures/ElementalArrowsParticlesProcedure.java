/*
 * Spawns trail particles at the given point for arrows marked Buffed: two electric sparks when
 * Electric is set, or two snowing particles when Ice is set. Electric wins if both flags are true.
 * Arrows that are not buffed, or that have neither flag, show nothing.
 */
package net.talrilio.procedures;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.init.TfdModParticleTypes;

public class ElementalArrowsParticlesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (immediatesourceentity.getPersistentData().m_128471_("Buffed")) {
			if (immediatesourceentity.getPersistentData().m_128471_("Electric")) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ELECTRIC_SPARK.get()), x, y, z, (int) 2, 0.025, 0.025, 0.025, 0);
			} else if (immediatesourceentity.getPersistentData().m_128471_("Ice")) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ICE_DAMAGE_SNOWING.get()), x, y, z, (int) 2, 0.025, 0.025, 0.025, 0);
			}
		}
	}
}
