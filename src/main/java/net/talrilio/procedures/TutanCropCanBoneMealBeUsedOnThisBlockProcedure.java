/*
 * Allows bone meal only while the block's integer "age" property is below 3.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class TutanCropCanBoneMealBeUsedOnThisBlockProcedure {

	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// A block without an integer "age" property yields -1, which is below 3, so it also
		// returns true.
		if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _getip834
				? (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getip834))
				: -1) < 3) {
			return true;
		}
		return false;
	}
}
