/*
 * Plain Block with no overrides; the lambda given to m_60953_ ignores its state argument and
 * yields 15 for every state.
 */
package net.talrilio.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class IcylliumCrystalLighterBlock extends Block {
	public IcylliumCrystalLighterBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56744_).m_60978_(0.3f).m_60953_(s -> 15));
	}
}
