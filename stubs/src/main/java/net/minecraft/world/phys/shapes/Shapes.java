// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public final class Shapes {
	private static final VoxelShape BLOCK = new VoxelShape(new AABB(0, 0, 0, 1, 1, 1));
	private static final VoxelShape EMPTY = new VoxelShape(null);

	public static VoxelShape m_83040_() {
		return EMPTY;
	}

	public static VoxelShape m_83144_() {
		return BLOCK;
	}

	public static VoxelShape m_83048_(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		if (minX >= maxX || minY >= maxY || minZ >= maxZ)
			return EMPTY;
		return new VoxelShape(new AABB(minX, minY, minZ, maxX, maxY, maxZ));
	}
}
