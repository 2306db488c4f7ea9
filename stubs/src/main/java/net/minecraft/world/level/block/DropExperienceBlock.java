// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class DropExperienceBlock extends Block {
	public DropExperienceBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
