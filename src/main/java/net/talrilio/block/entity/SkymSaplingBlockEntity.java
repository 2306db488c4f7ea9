/*
 * Defines a block entity with no fields or behaviour of its own. Its constructor binds it to the
 * SKYM_SAPLING type from TfdModBlockEntities.
 */
package net.talrilio.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.talrilio.init.TfdModBlockEntities;

public class SkymSaplingBlockEntity extends BlockEntity {
	public SkymSaplingBlockEntity(BlockPos position, BlockState state) {
		super(TfdModBlockEntities.SKYM_SAPLING.get(), position, state);
	}
}
