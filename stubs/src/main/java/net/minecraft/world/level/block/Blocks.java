// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_().m_60910_().air());
	public static final Block f_49990_ = new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60978_(100.0F));
	public static final Block f_49991_ = new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60978_(100.0F));
	public static final Block f_50126_ = new Block(BlockBehaviour.Properties.m_284310_().m_60977_().m_60978_(0.5F).m_60955_());
	public static final Block f_50354_ = new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F));
}
