/*
 * Counts how many of the four diagonal corners (x±2, y+2, z±2) hold ICYLLIUM_CRYSTAL, then emits
 * portal dust above the block, with more dust when more crystals are present.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.init.TfdModBlocks;
import net.talrilio.init.TfdModParticleTypes;

public class PermafrostTeleporterUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double amount = 0;
		if (world.m_8055_(BlockPos.m_274561_(x - 2, y + 2, z - 2)).m_60734_() == TfdModBlocks.ICYLLIUM_CRYSTAL.get()) {
			amount = amount + 1;
		}
		if (world.m_8055_(BlockPos.m_274561_(x + 2, y + 2, z - 2)).m_60734_() == TfdModBlocks.ICYLLIUM_CRYSTAL.get()) {
			amount = amount + 1;
		}
		if (world.m_8055_(BlockPos.m_274561_(x + 2, y + 2, z + 2)).m_60734_() == TfdModBlocks.ICYLLIUM_CRYSTAL.get()) {
			amount = amount + 1;
		}
		if (world.m_8055_(BlockPos.m_274561_(x - 2, y + 2, z + 2)).m_60734_() == TfdModBlocks.ICYLLIUM_CRYSTAL.get()) {
			amount = amount + 1;
		}
		// This runs only on a server level. The count is ceil(amount × 0.75): 4 or 3 crystals give
		// 3 particles, 2 give 2, 1 gives 1 and 0 gives none. The dust is centred on the block top,
		// with spread 0.125 on x and z, none on y, and speed 0.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ICYLLIUM_PORTAL_DUST.get()), x + 0.5, y + 1, z + 0.5, (int) Math.ceil(amount * (0.5 + 0.25)), 0.125, 0, 0.125, 0);
	}
}
