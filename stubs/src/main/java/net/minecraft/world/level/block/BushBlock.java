// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BushBlock extends Block {
	public BushBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
		return !state.m_60795_();
	}

	@Override
	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
		return m_6266_(level.m_8055_(pos.m_7495_()), level, pos.m_7495_());
	}
}
