/*
 * Defines a block entity with no fields or behaviour of its own. The constructor just passes the
 * PERMAFROST_CHAMPION_NECKLACE type from TfdModBlockEntities, plus position and state, to
 * BlockEntity.
 */
package net.talrilio.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.talrilio.init.TfdModBlockEntities;

public class PermafrostChampionNecklaceBlockEntity extends BlockEntity {
	public PermafrostChampionNecklaceBlockEntity(BlockPos position, BlockState state) {
		super(TfdModBlockEntities.PERMAFROST_CHAMPION_NECKLACE.get(), position, state);
	}
}
