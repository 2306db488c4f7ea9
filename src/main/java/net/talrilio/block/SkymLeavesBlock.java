/*
 * A LeavesBlock that also acts as an EntityBlock, with sound type f_56740_, the value 0.2f,
 * m_60955_ and m_60977_ in its property chain.
 */
package net.talrilio.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.talrilio.block.entity.SkymLeavesBlockEntity;

public class SkymLeavesBlock extends LeavesBlock implements EntityBlock {
	public SkymLeavesBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56740_).m_60978_(0.2f).m_60955_().m_60977_());
	}

	/**
	 * Each call yields a new SkymLeavesBlockEntity for the position and state it is given.
	 */
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new SkymLeavesBlockEntity(pos, state);
	}
}
