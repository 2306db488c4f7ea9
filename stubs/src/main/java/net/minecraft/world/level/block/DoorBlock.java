// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;

public class DoorBlock extends Block {
	public static final BooleanProperty f_52727_ = BooleanProperty.m_61465_("open");
	public static final EnumProperty<DoubleBlockHalf> f_52730_ = EnumProperty.m_61587_("half", DoubleBlockHalf.class);
	private final BlockSetType type;

	public DoorBlock(BlockBehaviour.Properties properties, BlockSetType type) {
		super(properties);
		this.type = type;
		this.m_49959_(this.m_49966_().m_61124_(f_52727_, false).m_61124_(f_52730_, DoubleBlockHalf.LOWER));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(f_52730_, f_52727_);
	}

	@Override
	public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
		level.m_7731_(pos.m_7494_(), state.m_61124_(f_52730_, DoubleBlockHalf.UPPER), 3);
	}

	/**
	 * This always toggles both halves and ignores the set type; Minecraft passes for doors that
	 * cannot be opened by hand, like iron, and also plays the open or close sound.
	 */
	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		boolean open = !state.m_61143_(f_52727_);
		BlockPos other = state.m_61143_(f_52730_) == DoubleBlockHalf.LOWER ? pos.m_7494_() : pos.m_7495_();
		level.m_7731_(pos, state.m_61124_(f_52727_, open), 10);
		BlockState otherState = level.m_8055_(other);
		if (otherState.m_60734_() == this)
			level.m_7731_(other, otherState.m_61124_(f_52727_, open), 10);
		return InteractionResult.m_19078_(level.m_5776_());
	}
}
