/*
 * A plain Block, with sound type f_56742_ and the pair 1.5f, 6f, that implements EntityBlock to
 * supply a PermafrostChampionNecklaceBlockEntity.
 */
package net.talrilio.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.talrilio.block.entity.PermafrostChampionNecklaceBlockEntity;

public class PermafrostChampionNecklaceBlock extends Block implements EntityBlock {
	public PermafrostChampionNecklaceBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f));
	}

	/**
	 * Every call constructs a new block entity for the given position and state; this method
	 * neither caches nor reuses one.
	 */
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new PermafrostChampionNecklaceBlockEntity(pos, state);
	}
}
