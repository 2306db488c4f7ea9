// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
	private final BlockEntityType<?> type;
	private final BlockPos worldPosition;
	private BlockState blockState;
	protected Level f_58857_;

	public BlockEntity(BlockEntityType<?> type, BlockPos worldPosition, BlockState blockState) {
		this.type = type;
		this.worldPosition = worldPosition;
		this.blockState = blockState;
	}

	public void m_142339_(Level level) {
		this.f_58857_ = level;
	}

	public Level m_58904_() {
		return f_58857_;
	}

	public BlockPos m_58899_() {
		return worldPosition;
	}

	public BlockState m_58900_() {
		return blockState;
	}
}
