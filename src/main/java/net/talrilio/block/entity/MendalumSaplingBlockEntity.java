/*
 * Defines a block entity with no fields or behaviour of its own. Its constructor binds it to the
 * MENDALUM_SAPLING type registered in TfdModBlockEntities.
 */
package net.talrilio.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.talrilio.init.TfdModBlockEntities;

public class MendalumSaplingBlockEntity extends BlockEntity {
	public MendalumSaplingBlockEntity(BlockPos position, BlockState state) {
		super(TfdModBlockEntities.MENDALUM_SAPLING.get(), position, state);
	}
}
