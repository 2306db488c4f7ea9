// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
	private final Direction direction;
	private final BlockPos blockPos;

	public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) {
		super(location);
		this.direction = direction;
		this.blockPos = blockPos;
	}

	@Override
	public Type m_6662_() {
		return Type.BLOCK;
	}

	public Direction m_82434_() {
		return direction;
	}

	public BlockPos m_82425_() {
		return blockPos;
	}

}
