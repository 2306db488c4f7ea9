/*
 * Defines a block entity with no fields or behaviour of its own. Its only job is to bind itself to
 * the ROTTEN_LEAVES type from TfdModBlockEntities.
 */
package net.talrilio.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.talrilio.init.TfdModBlockEntities;

public class RottenLeavesBlockEntity extends BlockEntity {
	public RottenLeavesBlockEntity(BlockPos position, BlockState state) {
		super(TfdModBlockEntities.ROTTEN_LEAVES.get(), position, state);
	}
}
