/*
 * On about 2.5% of calls, grows the ice spyke block at a position by one stage: small to medium,
 * medium to big. Big and any other block stay as they are.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.talrilio.init.TfdModBlocks;

public class TrueIceSpykeOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean Growing = false;
		// A value below 0.025 comes up about once in 40 calls.
		if ((Math.random() < 0.025)) {
			Growing = true;
		}
		if (Growing) {
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == TfdModBlocks.SMALL_TRUE_ICE_SPYKES.get()) {
				// Writes the next stage's default state with flag 3, so properties of the old
				// state are not carried over.
				world.m_7731_(BlockPos.m_274561_(x, y, z), ((Block) TfdModBlocks.MEDIUM_TRUE_ICE_SPYKES.get()).m_49966_(), 3);
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == TfdModBlocks.MEDIUM_TRUE_ICE_SPYKES.get()) {
				world.m_7731_(BlockPos.m_274561_(x, y, z), ((Block) TfdModBlocks.BIG_TRUE_ICE_SPYKES.get()).m_49966_(), 3);
			}
		}
	}
}
