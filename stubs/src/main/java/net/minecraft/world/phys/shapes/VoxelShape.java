// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
	private final AABB bounds;

	VoxelShape(AABB bounds) {
		this.bounds = bounds;
	}

}
