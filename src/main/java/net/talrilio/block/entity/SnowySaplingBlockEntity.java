/*
 * Defines a block entity with no fields or behaviour of its own. The constructor binds it to the
 * SNOWY_SAPLING type from TfdModBlockEntities.
 */
package net.talrilio.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.talrilio.init.TfdModBlockEntities;

public class SnowySaplingBlockEntity extends BlockEntity {
	public SnowySaplingBlockEntity(BlockPos position, BlockState state) {
		super(TfdModBlockEntities.SNOWY_SAPLING.get(), position, state);
	}
}
