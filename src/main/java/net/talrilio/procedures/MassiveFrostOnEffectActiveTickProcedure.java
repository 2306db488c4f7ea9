/*
 * Spawns frost particles around an entity on the server, scaling the particle count with the
 * strength of its MASSIVE_FROST effect and the spread with its hitbox.
 */
package net.talrilio.procedures;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.init.TfdModMobEffects;
import net.talrilio.init.TfdModParticleTypes;

public class MassiveFrostOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Centred at mid-height; count is 1 plus the amplifier (amplifier 2 gives 3), spread is
		// 1.05 × hitbox size (width 0.6 gives 0.63), and speed is 0.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.FROZEN_BODY_PARTICLES.get()), x, y + entity.m_20206_() / 2, z,
					(int) (1 + (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TfdModMobEffects.MASSIVE_FROST.get()) ? _livEnt.m_21124_(TfdModMobEffects.MASSIVE_FROST.get()).m_19564_() : 0)),
					(entity.m_20205_() + entity.m_20205_() * 0.05), (entity.m_20206_() + entity.m_20206_() * 0.05), (entity.m_20205_() + entity.m_20205_() * 0.05), 0);
	}
}
