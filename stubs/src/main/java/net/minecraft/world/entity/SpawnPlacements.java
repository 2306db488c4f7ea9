// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Static per-type registry of spawn placement, heightmap and predicate, consulted for placement
 * type and spawn checks.
 */
public class SpawnPlacements {
	public enum Type {
		ON_GROUND, IN_WATER, NO_RESTRICTIONS, IN_LAVA
	}

	@FunctionalInterface
	public interface SpawnPredicate<T extends Entity> {
		boolean m_217080_(EntityType<T> entityType, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random);
	}

	public record Data(Heightmap.Types heightMap, Type placement, SpawnPredicate<?> predicate) {
	}

	private static final Map<EntityType<?>, Data> DATA_BY_TYPE = new HashMap<>();

	public static <T extends Mob> void m_21754_(EntityType<T> entityType, Type placement, Heightmap.Types heightmap, SpawnPredicate<T> predicate) {
		if (DATA_BY_TYPE.put(entityType, new Data(heightmap, placement, predicate)) != null)
			throw new IllegalStateException("Duplicate spawn restriction");
	}

	public static Type m_21752_(EntityType<?> entityType) {
		Data data = DATA_BY_TYPE.get(entityType);
		return data == null ? Type.NO_RESTRICTIONS : data.placement;
	}

	@SuppressWarnings("unchecked")
	public static <T extends Entity> boolean m_217074_(EntityType<T> entityType, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
		Data data = DATA_BY_TYPE.get(entityType);
		return data == null || ((SpawnPredicate<T>) data.predicate).m_217080_(entityType, level, spawnType, pos, random);
	}
}
