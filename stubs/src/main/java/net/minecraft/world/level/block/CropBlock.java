// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Crops here stand on any non-air block through the inherited bush check, not only on farmland as
 * in Minecraft.
 */
public class CropBlock extends BushBlock implements BonemealableBlock {
	public static final IntegerProperty f_52244_ = IntegerProperty.m_61631_("age", 0, 7);

	public CropBlock(BlockBehaviour.Properties properties) {
		super(properties);
		this.m_49959_(this.m_49966_().m_61124_(f_52244_, 0));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(f_52244_);
	}

	@Override
	public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean clientSide) {
		return state.m_61143_(f_52244_) < 7;
	}

	@Override
	public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
		return true;
	}

	@Override
	public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
		level.m_7731_(pos, state.m_61124_(f_52244_, Math.min(7, state.m_61143_(f_52244_) + Mth.m_216271_(random, 2, 5))), 2);
	}
}
