/*
 * BushBlock whose m_7892_ override runs the superclass version first, then passes the world, the
 * block's x, y and z, and the entity to FrozenGrassSpykesMobplayerCollidesWithPlantProcedure. Its
 * properties are SoundType.f_56740_, m_60966_ and m_60910_, the same as KratarokPlantBlock.
 */
package net.talrilio.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.talrilio.procedures.FrozenGrassSpykesMobplayerCollidesWithPlantProcedure;

public class FrozenGrassSpykesBlock extends BushBlock {
	public FrozenGrassSpykesBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56740_).m_60966_().m_60910_());
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		FrozenGrassSpykesMobplayerCollidesWithPlantProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
	}
}
