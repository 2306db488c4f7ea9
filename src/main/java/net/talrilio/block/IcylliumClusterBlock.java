/*
 * Plain Block with no overrides; its properties are SoundType.f_56744_, m_60978_(1.5f) and
 * m_60955_, shared with IcylliumCrystalBlock.
 */
package net.talrilio.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class IcylliumClusterBlock extends Block {
	public IcylliumClusterBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56744_).m_60978_(1.5f).m_60955_());
	}
}
