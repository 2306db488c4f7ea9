/*
 * Defines another crop block with the same wiring as TutanCrop0Block: it uses the same three
 * frozen ground blocks and the same bone-meal procedures. Its server hook also calls
 * TutanCrop0UpdateTickProcedure, so that one procedure is shared across these crop classes.
 */
package net.talrilio.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.talrilio.init.TfdModBlocks;
import net.talrilio.procedures.TutanCrop0UpdateTickProcedure;
import net.talrilio.procedures.TutanCropCanBoneMealBeUsedOnThisBlockProcedure;
import net.talrilio.procedures.TutanCropOnBoneMealSuccessProcedure;

public class TutanCrop1Block extends CropBlock {
	public TutanCrop1Block() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56740_).m_60966_().m_60910_().m_60977_());
	}

	/**
	 * Ground is valid only when it is one of the three frozen blocks from TfdModBlocks. Any other
	 * block under the crop gives false.
	 */
	@Override
	protected boolean m_6266_(BlockState groundState, BlockGetter worldIn, BlockPos pos) {
		return groundState.m_60734_() == TfdModBlocks.FROZEN_FARMLAND.get() || groundState.m_60734_() == TfdModBlocks.FROZEN_DIRT.get() || groundState.m_60734_() == TfdModBlocks.FROZEN_GRASS.get();
	}

	/**
	 * Calls TutanCrop0UpdateTickProcedure, the same procedure TutanCrop0Block calls, with only
	 * level and coordinates. The random source and state go unused.
	 */
	@Override
	public void m_213898_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		TutanCrop0UpdateTickProcedure.execute(world, x, y, z);
	}

	@Override
	public boolean m_7370_(LevelReader worldIn, BlockPos pos, BlockState blockstate, boolean clientSide) {
		// If worldIn is not a LevelAccessor, the method returns false and never calls the
		// procedure. Otherwise the procedure's boolean is returned as is.
		if (worldIn instanceof LevelAccessor world) {
			int x = pos.m_123341_();
			int y = pos.m_123342_();
			int z = pos.m_123343_();
			return TutanCropCanBoneMealBeUsedOnThisBlockProcedure.execute(world, x, y, z);
		}
		return false;
	}

	/**
	 * Forwards to TutanCropOnBoneMealSuccessProcedure with the position split into ints. The
	 * random source and block state are dropped.
	 */
	@Override
	public void m_214148_(ServerLevel world, RandomSource random, BlockPos pos, BlockState blockstate) {
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		TutanCropOnBoneMealSuccessProcedure.execute(world, x, y, z);
	}
}
