/*
 * Hands the level and entity from every m_7892_ call to SkyriumContactProcedure after the
 * inherited m_7892_ runs; the position and state go unused.
 */
package net.talrilio.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.talrilio.procedures.SkyriumContactProcedure;

public class SkyriumPortalBlockBlock extends Block {
	public SkyriumPortalBlockBlock() {
		// This chain is the same as SkylitePortalBlockBlock's, with 1.5f passed to m_60978_ where
		// RyumskyPortalBlock passes -1f.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56744_).m_60978_(1.5f).m_60910_().m_60955_());
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		SkyriumContactProcedure.execute(world, entity);
	}
}
