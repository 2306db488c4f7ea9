// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;

public class StructureTemplate {
	private final ResourceLocation id;
	public final List<Placement> placements = new ArrayList<>();

	public StructureTemplate(ResourceLocation id) {
		this.id = id;
	}

	public ResourceLocation id() {
		return id;
	}

	public boolean m_230328_(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
		// Records the call and returns false; the host places blocks and entities.
		placements.add(new Placement(level, pos, settings));
		return false;
	}

	public record Placement(ServerLevelAccessor level, BlockPos pos, StructurePlaceSettings settings) {
	}
}
