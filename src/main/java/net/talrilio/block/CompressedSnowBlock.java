/*
 * Plain Block with no overrides; its constructor sets SoundType.f_56747_ and passes 0.5 to
 * m_60978_.
 */
package net.talrilio.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CompressedSnowBlock extends Block {
	public CompressedSnowBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56747_).m_60978_(0.5f));
	}
}
