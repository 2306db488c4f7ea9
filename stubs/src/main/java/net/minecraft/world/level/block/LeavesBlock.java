// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Unlike Minecraft, these leaves never decay on random ticks, whatever their distance or
 * persistent flag.
 */
public class LeavesBlock extends Block {
	public static final IntegerProperty f_54418_ = IntegerProperty.m_61631_("distance", 1, 7);
	public static final BooleanProperty f_54419_ = BooleanProperty.m_61465_("persistent");

	public LeavesBlock(BlockBehaviour.Properties properties) {
		super(properties);
		this.m_49959_(this.m_49966_().m_61124_(f_54418_, 7).m_61124_(f_54419_, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(f_54418_, f_54419_);
	}
}
