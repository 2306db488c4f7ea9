// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.phys.BlockHitResult;

public class FenceGateBlock extends Block {
	public static final BooleanProperty f_53341_ = BooleanProperty.m_61465_("open");
	private final WoodType type;

	public FenceGateBlock(BlockBehaviour.Properties properties, WoodType type) {
		super(properties);
		this.type = type;
		this.m_49959_(this.m_49966_().m_61124_(f_53341_, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(f_53341_);
	}

	/**
	 * This only flips the open flag; Minecraft also turns the gate away from the player when
	 * opening and plays the wood type's sound.
	 */
	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		level.m_7731_(pos, state.m_61124_(f_53341_, !state.m_61143_(f_53341_)), 10);
		return InteractionResult.m_19078_(level.m_5776_());
	}
}
