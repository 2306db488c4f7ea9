/*
 * Defines a block entity with no fields or behaviour of its own. The constructor ties it to
 * TfdModBlockEntities.SKYM_LEAVES.
 */
package net.talrilio.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.talrilio.init.TfdModBlockEntities;

public class SkymLeavesBlockEntity extends BlockEntity {
	public SkymLeavesBlockEntity(BlockPos position, BlockState state) {
		super(TfdModBlockEntities.SKYM_LEAVES.get(), position, state);
	}
}
