/*
 * Places eight cage-part blocks as a 2×2×2 cube at world x -1..0 and z -1..0, on rows y and y + 1,
 * each in its default state. Only y comes from the caller.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.init.TfdModBlocks;

public class IcylliumCageUpdateTickProcedure {
	public static void execute(LevelAccessor world, double y) {
		// Upper row first at y + 1; the same four columns repeat for the lower row at y. Flag 3
		// triggers neighbour updates and sends the change to clients.
		world.m_7731_(BlockPos.m_274561_(0, y + 1, 0), TfdModBlocks.AVARIEL_CAGE_6.get().m_49966_(), 3);
		world.m_7731_(BlockPos.m_274561_(-1, y + 1, 0), TfdModBlocks.AVARIEL_CAGE_7.get().m_49966_(), 3);
		world.m_7731_(BlockPos.m_274561_(0, y + 1, -1), TfdModBlocks.AVARIEL_CAGE_5.get().m_49966_(), 3);
		world.m_7731_(BlockPos.m_274561_(-1, y + 1, -1), TfdModBlocks.AVARIEL_CAGE_4.get().m_49966_(), 3);
		world.m_7731_(BlockPos.m_274561_(0, y, 0), TfdModBlocks.AVARIEL_CAGE_2.get().m_49966_(), 3);
		world.m_7731_(BlockPos.m_274561_(-1, y, 0), TfdModBlocks.AVARIEL_CAGE_3.get().m_49966_(), 3);
		world.m_7731_(BlockPos.m_274561_(0, y, -1), TfdModBlocks.AVARIEL_CAGE_1.get().m_49966_(), 3);
		world.m_7731_(BlockPos.m_274561_(-1, y, -1), TfdModBlocks.AVARIEL_CAGE.get().m_49966_(), 3);
	}
}
