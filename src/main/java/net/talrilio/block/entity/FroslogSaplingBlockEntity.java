/*
 * Defines a block entity with no fields or behaviour of its own. The constructor only ties it to
 * the FROSLOG_SAPLING type from TfdModBlockEntities.
 */
package net.talrilio.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.talrilio.init.TfdModBlockEntities;

public class FroslogSaplingBlockEntity extends BlockEntity {
	public FroslogSaplingBlockEntity(BlockPos position, BlockState state) {
		super(TfdModBlockEntities.FROSLOG_SAPLING.get(), position, state);
	}
}
