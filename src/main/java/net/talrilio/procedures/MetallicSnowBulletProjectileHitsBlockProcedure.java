/*
 * Breaks a block hit by the bullet with a chance that shrinks as hardness grows, for blocks below
 * harvest level 3.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.TierSortingRegistry;

public class MetallicSnowBulletProjectileHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double rand = 0;
		// unbreakable blocks (negative hardness) are skipped
		if (new Object() {
			public int getHarvestLevel(BlockState _bs) {
				// Returns the level of the first sorted tier whose tag contains the block, or 0
				// when none does.
				return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && _bs.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
			}
		}.getHarvestLevel(world.m_8055_(BlockPos.m_274561_(x, y, z))) < 3 && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60800_(world, BlockPos.m_274561_(x, y, z)) >= 0) {
			// Rolls 0 to (int)(hardness × 7.5) inclusive: hardness 2 gives 0–15, a 1 in 16 break
			// chance; hardness 0 always breaks.
			rand = (double) (Mth.m_216271_(RandomSource.m_216327_(), 0, (int) (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60800_(world, BlockPos.m_274561_(x, y, z)) * 7.5)));
			if (rand == 0) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_bp);
					// Drops loot first, then removes the block with drops off so items aren't
					// doubled.
					Block.m_49892_(_bs, world, BlockPos.m_274561_(x, y, z), null);
					world.m_46961_(_bp, false);
				}
			}
		}
	}
}
