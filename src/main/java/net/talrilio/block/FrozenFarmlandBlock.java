/*
 * Block with two overrides: m_5940_ returns one fixed shape, and m_7892_ runs the superclass
 * version, then passes the world, the coordinates and the entity to
 * FrozenFarmlandEntityCollidesInTheBlockProcedure. The constructor uses SoundType.f_56739_ and
 * m_60978_(0.6f).
 */
package net.talrilio.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.talrilio.procedures.FrozenFarmlandEntityCollidesInTheBlockProcedure;

public class FrozenFarmlandBlock extends Block {
	public FrozenFarmlandBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56739_).m_60978_(0.6f));
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// No argument is read, so every state, position and context gets the same
		// Block.m_49796_(0, 0, 0, 16, 15, 16) result.
		return Block.m_49796_(0, 0, 0, 16, 15, 16);
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		FrozenFarmlandEntityCollidesInTheBlockProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
	}
}
