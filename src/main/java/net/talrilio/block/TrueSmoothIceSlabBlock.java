/*
 * Defines a slab block with no overrides. SlabBlock gets a fixed property chain and provides all
 * of the slab behaviour itself.
 */
package net.talrilio.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TrueSmoothIceSlabBlock extends SlabBlock {
	public TrueSmoothIceSlabBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56744_).m_60913_(1.5f, 6f));
	}
}
