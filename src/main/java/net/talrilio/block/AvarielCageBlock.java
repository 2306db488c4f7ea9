/*
 * Defines a block whose hooks hand work off to procedures: m_6227_ calls
 * IcylliumCageOnBlockRightClickedProcedure with the world, the coordinates and the player, and
 * m_213897_ calls IcylliumCageUpdateTickProcedure. m_6807_ and m_213897_ both make the same
 * world.m_186460_ call, so each run of m_213897_ repeats it for the next. The constructor uses the
 * same property chain as the AvarielCage1 to 7 blocks.
 */
package net.talrilio.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.talrilio.procedures.IcylliumCageOnBlockRightClickedProcedure;
import net.talrilio.procedures.IcylliumCageUpdateTickProcedure;

public class AvarielCageBlock extends Block {
	public AvarielCageBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(5f, 6f).m_60955_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		IcylliumCageOnBlockRightClickedProcedure.execute(world, x, y, z, entity);
		// SUCCESS is returned whatever the superclass call or the procedure did.
		return InteractionResult.SUCCESS;
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		world.m_186460_(pos, this, 10);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		// Only the world and the y coordinate reach this procedure; x and z are not passed.
		IcylliumCageUpdateTickProcedure.execute(world, pos.m_123342_());
		world.m_186460_(pos, this, 10);
	}
}
