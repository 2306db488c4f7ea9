/*
 * A Block whose property chain includes m_60977_ and whose m_213898_ hands the level and the
 * block's integer coordinates to TrueIceSpykeOnTickProcedure.
 */
package net.talrilio.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.talrilio.procedures.TrueIceSpykeOnTickProcedure;

public class SmallTrueIceSpykesBlock extends Block {
	public SmallTrueIceSpykesBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56744_).m_60978_(1.5f).m_60955_().m_60977_());
	}

	/**
	 * Unlike the sapling blocks, this override calls the inherited m_213898_ first and then runs
	 * the procedure; the state and random source are not passed on.
	 */
	@Override
	public void m_213898_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213898_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		TrueIceSpykeOnTickProcedure.execute(world, x, y, z);
	}
}
