/*
 * Keeps PermafrostTeleporterUpdateTickProcedure running at this block's position through a
 * self-renewing m_186460_ call, and lets PermafrostTeleporterConditionProcedure answer m_7898_.
 * m_6807_ issues the first m_186460_ call with the value 10, and m_213897_ issues the next one
 * after each run of the procedure.
 */
package net.talrilio.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.talrilio.procedures.PermafrostTeleporterConditionProcedure;
import net.talrilio.procedures.PermafrostTeleporterUpdateTickProcedure;

public class PermafrostTeleporterBlock extends Block {
	public PermafrostTeleporterBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f));
	}

	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		// Only a reader that is also a LevelAccessor reaches the procedure; any other reader falls
		// back to the inherited m_7898_ answer.
		if (worldIn instanceof LevelAccessor world) {
			int x = pos.m_123341_();
			int y = pos.m_123342_();
			int z = pos.m_123343_();
			return PermafrostTeleporterConditionProcedure.execute(world, x, y, z);
		}
		return super.m_7898_(blockstate, worldIn, pos);
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// This is the first of the class's two m_186460_ calls and gives the m_213897_ chain below
		// its starting point.
		world.m_186460_(pos, this, 10);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		PermafrostTeleporterUpdateTickProcedure.execute(world, x, y, z);
		// This renewal, with the same 10 as in m_6807_, is the only call in this class that
		// schedules m_213897_ again after the first run.
		world.m_186460_(pos, this, 10);
	}
}
