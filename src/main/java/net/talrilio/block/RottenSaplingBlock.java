/*
 * A SaplingBlock that also implements EntityBlock and replaces two inherited hooks with procedure
 * calls. m_213898_ runs RottenSaplingGrowProcedure and m_214148_ runs
 * RottenSaplingOnBoneMealSuccesProcedure. Neither override calls super, and both procedures are
 * called with no arguments.
 */
package net.talrilio.block;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.talrilio.block.entity.RottenSaplingBlockEntity;
import net.talrilio.procedures.RottenSaplingGrowProcedure;
import net.talrilio.procedures.RottenSaplingOnBoneMealSuccesProcedure;

public class RottenSaplingBlock extends SaplingBlock implements EntityBlock {
	public RottenSaplingBlock() {
		// The anonymous AbstractTreeGrower's m_213888_ answers null whatever random source and
		// flag it receives.
		super(new AbstractTreeGrower() {
			@Override
			protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean flowers) {
				return null;
			}
		}, BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56740_).m_60966_().m_60910_().m_60977_());
	}

	/**
	 * The state, level, position and random source are all dropped, so nothing tells the procedure
	 * which sapling or level triggered it.
	 */
	@Override
	public void m_213898_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		RottenSaplingGrowProcedure.execute();
	}

	/**
	 * m_214148_ likewise ignores all four of its arguments.
	 */
	@Override
	public void m_214148_(ServerLevel world, RandomSource random, BlockPos pos, BlockState blockstate) {
		RottenSaplingOnBoneMealSuccesProcedure.execute();
	}

	/**
	 * A fresh RottenSaplingBlockEntity is built on each call.
	 */
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new RottenSaplingBlockEntity(pos, state);
	}
}
