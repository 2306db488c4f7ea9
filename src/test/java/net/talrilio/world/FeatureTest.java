/*
 * Looks up the mod's world-generation features in the Forge registry and runs each once at chosen
 * positions. Each run is in a test level with a chosen biome, and the template manager's placement
 * records show what was built. The random source is seeded with 7 on every call, so the tree
 * variant chosen is the same on each run. Biome id and temperature decide the tree kind and
 * whether the permafrost portal appears.
 */
package net.talrilio.world;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.TestWorld;
import net.talrilio.init.TfdModBlocks;

/** World generation: each feature placed at a position checks its condition and places its template or ore. */
class FeatureTest {
	private static ServerLevel level(String biome, float temperature) {
		ServerLevel level = TestWorld.level();
		// Replaces the level's biome with a holder for the given id, built with the given
		// temperature.
		level.biome = new Holder.Reference<>(ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("worldgen/biome")), new ResourceLocation(biome)), new Biome(temperature));
		return level;
	}

	@SuppressWarnings("unchecked")
	private static <C extends FeatureConfiguration> boolean place(String id, C config, ServerLevel level, int x, int y, int z) {
		// Unchecked cast: the caller must pass the configuration type the registered feature
		// expects, or the place call throws a ClassCastException.
		Feature<C> feature = (Feature<C>) ForgeRegistries.FEATURES.getValue(new ResourceLocation("tfd", id));
		// The chunk generator is passed as null; the boolean result tells whether the feature
		// placed anything.
		return feature.m_225028_(config, level, null, RandomSource.m_216335_(7), new BlockPos(x, y, z));
	}

	private static boolean place(String id, ServerLevel level, int x, int y, int z) {
		return place(id, NoneFeatureConfiguration.f_67816_, level, x, y, z);
	}

	/** Templates placed in the level, by name. */
	private static Map<String, List<BlockPos>> placed(ServerLevel level) {
		Map<String, List<BlockPos>> out = new TreeMap<>();
		for (StructureTemplate t : StandInLoader.server().structureTemplateManager().templates().values())
			for (StructureTemplate.Placement p : t.placements)
				if (p.level() == level)
					out.computeIfAbsent(t.id().m_135815_(), k -> new ArrayList<>()).add(p.pos());
		return out;
	}

	@Test
	void deadForestFeaturePlacesItsTemplateAndOneDeadTree() {
		ServerLevel level = level("tfd:dead_snowy_forest", 0);
		// The feature records its own template at the given position, then one dead snowy tree
		// template.
		place("dead_snowy_forest_trees", level, 100, 64, 100);
		Map<String, List<BlockPos>> placed = placed(level);
		assertEquals(List.of(new BlockPos(100, 64, 100)), placed.remove("dead_snowy_forest_trees"));
		assertEquals(1, placed.size(), placed.toString());
		String tree = placed.keySet().iterator().next();
		assertTrue(tree.startsWith("dead_snowy_") && tree.contains("tree"), tree);
		// The tree sits three blocks back on x and z: (97, 64, 97) for a feature at (100, 64,
		// 100).
		assertEquals(List.of(new BlockPos(97, 64, 97)), placed.get(tree));
	}

	@ParameterizedTest
	@ValueSource(strings = { "ice_pine_forest_trees", "froslog_forest_trees", "dense_mendalum_forest_trees" })
	void forestFeaturesStayOutOfThePalaceSquare(String id) {
		ServerLevel level = level("tfd:ice_pine_forest", 0);
		// (50, 64, -50) lies in the palace square, so the feature refuses and places nothing; (51,
		// 64, 0) is outside it.
		assertFalse(place(id, level, 50, 64, -50));
		assertTrue(placed(level).isEmpty());
		place(id, level, 51, 64, 0);
		assertEquals(List.of(new BlockPos(51, 64, 0)), placed(level).get(id));
	}

	@Test
	void treeKindAndOffsetFollowTheBiomeAndWood() {
		ServerLevel pines = level("tfd:ice_pine_forest", 0);
		// In the ice pine forest biome the snowy desert trees come out as pines; in plains at
		// temperature 0.8 they are ordinary snowy trees.
		place("snowy_desert_trees", pines, 100, 64, 100);
		assertTrue(placed(pines).keySet().stream().anyMatch(k -> k.matches("snowy_(big|medium|small)_pine")), placed(pines).toString());
		ServerLevel plains = level("minecraft:plains", 0.8f);
		place("snowy_desert_trees", plains, 100, 64, 100);
		assertTrue(placed(plains).keySet().stream().anyMatch(k -> k.matches("snowy_(big|medium|small)_tree")), placed(plains).toString());
		ServerLevel froslog = level("minecraft:plains", 0.8f);
		place("froslog_forest_trees", froslog, 100, 64, 100);
		// Froslog trees sit one block down: small ones 4 back on x and z at (96, 63, 96), the
		// others 6 back at (94, 63, 94).
		placed(froslog).forEach((k, v) -> {
			if (k.startsWith("froslog_") && !k.equals("froslog_forest_trees"))
				assertEquals(k.contains("small") ? new BlockPos(96, 63, 96) : new BlockPos(94, 63, 94), v.get(0), k);
		});
		// Two names: the feature's own template and the one tree it chose.
		assertEquals(2, placed(froslog).size());
	}

	@Test
	void otherFeatureConditions() {
		ServerLevel level = level("tfd:frozen_wastes", 0);
		place("icyllium_shard", level, 100, 20, 100);
		level.m_7731_(new BlockPos(100, 21, 100), TfdModBlocks.COMPRESSED_SNOW.get().m_49966_(), 3);
		// Compressed snow now fills y 21, so this second shard is refused while the one at y 20 in
		// air stands.
		place("icyllium_shard", level, 100, 21, 100);
		assertEquals(List.of(new BlockPos(100, 20, 100)), placed(level).get("icyllium_shard"), "only into air");
		place("forgotten_shard_struc", level, 100, 31, 100);
		place("forgotten_shard_struc", level, 100, 32, 100);
		// y 31 places, y 32 does not, and the origin is under the palace, so only one placement is
		// recorded.
		place("forgotten_shard_struc", level, 0, 0, 0);
		assertEquals(List.of(new BlockPos(100, 31, 100)), placed(level).get("forgotten_shard_struc"), "underground only, not under the palace");
		place("permafrost_portal", level, 801, 64, 0);
		// 801 blocks out on x places the portal but 800 does not, so the distance must be strictly
		// beyond 800.
		place("permafrost_portal", level, 800, 64, 0);
		ServerLevel plains = level("minecraft:plains", 0.8f);
		// The same kind of distance in plains gives nothing, because the portal needs a frozen
		// biome.
		place("permafrost_portal", plains, 0, 64, -801);
		assertEquals(List.of(new BlockPos(801, 64, 0)), placed(level).get("permafrost_portal"), "only beyond 800 blocks");
		assertTrue(placed(plains).isEmpty(), "only in frozen biomes");
	}

	@Test
	void oreFeaturePlacesItsOreIntoTheTargetBlock() {
		ServerLevel level = TestWorld.level();
		BlockState snow = TfdModBlocks.COMPRESSED_SNOW.get().m_49966_();
		level.m_7731_(new BlockPos(5, 10, 5), snow, 3);
		// Matches only the exact snow state set above.
		RuleTest inSnow = new RuleTest() {
			@Override
			public boolean m_213865_(BlockState state, RandomSource random) {
				return state == snow;
			}
		};
		// A size-1 ore aimed at the snow block replaces it with icyllium ore.
		assertTrue(place("icyllium_ore", new OreConfiguration(inSnow, TfdModBlocks.ICYLLIUM_ORE.get().m_49966_(), 1), level, 5, 10, 5));
		assertEquals(TfdModBlocks.ICYLLIUM_ORE.get(), level.m_8055_(new BlockPos(5, 10, 5)).m_60734_());
	}
}
