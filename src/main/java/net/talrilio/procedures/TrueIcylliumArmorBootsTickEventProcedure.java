/*
 * Sends icyllium dust at the wearer's feet while a custom horizontal speed is set and the wearer
 * is not holding sneak.
 */
package net.talrilio.procedures;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.init.TfdModParticleTypes;

public class TrueIcylliumArmorBootsTickEventProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A nonzero value in either stored speed counts; a missing key reads as 0.
		if (!(entity.getPersistentData().m_128459_("CustomXSpeed") == 0) || !(entity.getPersistentData().m_128459_("CustomZSpeed") == 0)) {
			if (!entity.m_6144_()) {
				// Only a ServerLevel sends particles here: 3 at y+0.1, spread 0.25 on x and z and
				// 0.1 on y, speed 0.
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ICYLLIUM_DUST.get()), x, (y + 0.1), z, 3, 0.25, 0.1, 0.25, 0);
			}
		}
	}
}
