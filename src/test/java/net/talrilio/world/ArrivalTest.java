/*
 * Builds portals, teleporter pads and frames in test levels, runs server ticks with StandInLoader,
 * and checks where players end up. It also checks which capability, map and world variables change
 * and which templates the template manager records as placed. Entering Perma Frost sets YTeleport
 * and TeleportTempo. A few ticks later the player is launched with effects, and the arenas are
 * placed once, marked by Permafrost_temples. The Skyrium portal moves a player only after
 * PortalBlockTeleport is set in persistent data.
 */
package net.talrilio.world;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.StandInLoader;
import net.talrilio.TestWorld;
import net.talrilio.init.TfdModBlocks;
import net.talrilio.init.TfdModItems;
import net.talrilio.init.TfdModParticleTypes;
import net.talrilio.network.TfdModVariables;

/** Entering and leaving Perma Frost by its portal, the arrival and its arenas, the teleporter pad, the Skyrium portal. */
class ArrivalTest {
	private static final ResourceKey<Level> PERMA_FROST = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("tfd:perma_frost"));
	/**
	 * Set by tests that need the map-variable reset; tests that leave it null skip that step.
	 */
	private ServerLevel overworld;

	@AfterEach
	void resetMapVariables() {
		// Clears Permafrost_temples after each test that set overworld, so a later arrival is not
		// treated as having its arenas already raised.
		if (overworld != null)
			TfdModVariables.MapVariables.get(overworld).Permafrost_temples = false;
	}

	private static TfdModVariables.PlayerVariables vars(ServerPlayer player) {
		return player.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** Templates placed in the level, by name, with the place of the last one. */
	private static Map<String, List<BlockPos>> placed(ServerLevel level) {
		Map<String, List<BlockPos>> out = new TreeMap<>();
		// Every recorded placement adds one entry, so a template placed twice lists both positions
		// under its full namespaced id.
		for (StructureTemplate t : StandInLoader.server().structureTemplateManager().templates().values())
			for (StructureTemplate.Placement p : t.placements)
				if (p.level() == level)
					out.computeIfAbsent(t.id().toString(), k -> new java.util.ArrayList<>()).add(p.pos());
		return out;
	}

	private static ServerPlayer stepInto(ServerLevel level, Block portal, int x, int y, int z) {
		// Flag 3 notifies neighbours and clients, as in every other set call in these tests.
		level.m_7731_(new BlockPos(x, y, z), portal.m_49966_(), 3);
		ServerPlayer player = TestWorld.player(level);
		// Centres the player in the portal block at its base height.
		player.m_6034_(x + 0.5, y, z + 0.5);
		return player;
	}

	@Test
	void arrivalInPermaFrostLandsOnTheTeleporterAndRaisesTheArenas() {
		overworld = TestWorld.level();
		ServerLevel frost = TestWorld.level(PERMA_FROST);
		frost.m_7731_(new BlockPos(0, 70, 0), TfdModBlocks.PERMAFROST_TELEPORTER.get().m_49966_(), 3);
		ServerPlayer player = stepInto(overworld, TfdModBlocks.PERMA_FROST_PORTAL.get(), 5, 64, 5);
		StandInLoader.tick();
		assertSame(frost, player.m_9236_());
		// One tick takes the player to the block above the teleporter pad: the pad is at y 70, so
		// the arrival is at y 71, matching YTeleport.
		assertEquals(new BlockPos(0, 71, 0), player.m_20183_());
		assertEquals(71, vars(player).YTeleport);
		// TeleportTempo starts above 390, and the frame test shows the return portal holds the
		// player until it runs out.
		assertTrue(vars(player).TeleportTempo > 390);
		StandInLoader.tick(2);
		// Two ticks after arrival the player moves up faster than 1.9, holds f_19591_, and holds
		// f_19606_ reporting 5 from m_19564_.
		assertTrue(player.m_20184_().f_82480_ > 1.9, "launched upwards");
		assertTrue(player.m_21023_(MobEffects.f_19591_));
		assertEquals(5, player.m_21124_(MobEffects.f_19606_).m_19564_());
		// After 20 ticks in all the arenas stand at fixed positions; the champion prison's base is
		// at y 71, the arrival height.
		StandInLoader.tick(18);
		assertTrue(TfdModVariables.MapVariables.get(frost).Permafrost_temples);
		Map<String, List<BlockPos>> placed = placed(frost);
		assertEquals(List.of(new BlockPos(183, -32, 291)), placed.get("tfd:ice_will_temple"));
		assertEquals(List.of(new BlockPos(291, -32, -195)), placed.get("tfd:ice_resistance_temple"));
		assertEquals(List.of(new BlockPos(-195, -32, 291)), placed.get("tfd:ice_strength_temple"));
		assertEquals(List.of(new BlockPos(-551, -32, -609)), placed.get("tfd:ice_core_temple"));
		assertEquals(List.of(new BlockPos(-48, 71, -48)), placed.get("tfd:champion_prison_-47.-47"));
		// the prison's inner and outer rings each leave one of their four walls out
		for (int[][] ring : new int[][][] { { { 0, 17 }, { 0, -17 }, { -18, 0 }, { 17, 0 } }, { { 47, 0 }, { -48, 0 }, { 0, 47 }, { 0, -48 } } })
			assertEquals(3, java.util.Arrays.stream(ring).filter(w -> frost.m_8055_(new BlockPos(w[0], 76, w[1])).m_60734_() == TfdModBlocks.TRUE_ICE_BRICKS.get()).count());
	}

	@Test
	void withoutTeleporterArrivalLandsOnTheSkyAndArenasRiseOnce() {
		overworld = TestWorld.level();
		ServerLevel frost = TestWorld.level(PERMA_FROST);
		// With no teleporter, the compressed snow at y 80 is the top of the origin column, and the
		// arrival takes the first open spot above it, 81.
		frost.m_7731_(new BlockPos(0, 80, 0), TfdModBlocks.COMPRESSED_SNOW.get().m_49966_(), 3);
		ServerPlayer player = stepInto(overworld, TfdModBlocks.PERMA_FROST_PORTAL.get(), 5, 64, 5);
		StandInLoader.tick(25);
		assertEquals(81, vars(player).YTeleport, "first open spot above the column's top block");
		// A second trip through the same portal must not raise the arenas again, so
		// ice_core_temple keeps one placement.
		stepInto(overworld, TfdModBlocks.PERMA_FROST_PORTAL.get(), 5, 64, 5);
		StandInLoader.tick(25);
		assertEquals(1, placed(frost).get("tfd:ice_core_temple").size());
	}

	@Test
	void theIgniterLightsAFrameWhosePortalCarriesThePlayerIntoPermaFrostAndBack() {
		overworld = TestWorld.level();
		ServerPlayer player = TestWorld.player(overworld);
		// an upright frame along z around an inside 2 wide and 3 high, its top right brick left out
		for (int y = 64; y <= 68; y++)
			for (int z = -1; z <= 2; z++)
				if ((y == 64 || y == 68 || z == -1 || z == 2) && !(y == 67 && z == 2))
					overworld.m_7731_(new BlockPos(0, y, z), TfdModBlocks.ICYLLIUM_PORTAL_BRICKS.get().m_49966_(), 3);
		ItemStack igniter = new ItemStack(TfdModItems.PERMA_FROST.get());
		player.m_21008_(InteractionHand.MAIN_HAND, igniter);
		BlockHitResult bottom = new BlockHitResult(new Vec3(0.5, 65, 0.5), Direction.UP, new BlockPos(0, 64, 0), false);
		// Uses the igniter on the top face of the bottom brick at (0, 64, 0).
		player.f_8941_.m_7179_(player, overworld, igniter, InteractionHand.MAIN_HAND, bottom);
		assertTrue(overworld.m_46859_(new BlockPos(0, 65, 0)), "an open frame stays unlit");
		// Filling the gap closes the frame, so the second use lights all six inside blocks.
		overworld.m_7731_(new BlockPos(0, 67, 2), TfdModBlocks.ICYLLIUM_PORTAL_BRICKS.get().m_49966_(), 3);
		player.f_8941_.m_7179_(player, overworld, igniter, InteractionHand.MAIN_HAND, bottom);
		for (int y = 65; y <= 67; y++)
			for (int z = 0; z <= 1; z++)
				assertEquals(TfdModBlocks.PERMA_FROST_PORTAL.get(), overworld.m_8055_(new BlockPos(0, y, z)).m_60734_());
		player.m_6034_(0.5, 65, 0.5);
		StandInLoader.tick();
		// The one tick after stepping into the lit portal has moved the player, and this reads the
		// level they are in now.
		ServerLevel frost = player.m_284548_();
		assertEquals(PERMA_FROST, frost.m_46472_());
		StandInLoader.tick(20);
		assertTrue(player.m_21023_(MobEffects.f_19591_));
		assertTrue(TfdModVariables.MapVariables.get(frost).Permafrost_temples);
		frost.m_7731_(new BlockPos(3, 64, 3), TfdModBlocks.PERMA_FROST_PORTAL.get().m_49966_(), 3);
		player.m_6034_(3.5, 64, 3.5);
		// Stops the player's motion so only the portal block decides where they end up.
		player.m_20256_(Vec3.f_82478_);
		// Exactly TeleportTempo ticks still leave the player in Perma Frost, and the one tick
		// after that takes them back.
		StandInLoader.tick((int) vars(player).TeleportTempo);
		assertSame(frost, player.m_9236_(), "held back until TeleportTempo runs out");
		StandInLoader.tick();
		assertSame(overworld, player.m_9236_());
		// The return gives exactly one A_GUIDE_TO_DIMENSIONS, counted through the inventory with a
		// predicate.
		assertEquals(1, player.m_150109_().m_36022_(s -> s.m_41720_() == TfdModItems.A_GUIDE_TO_DIMENSIONS.get(), 0, null));
	}

	@Test
	void teleporterPadStandsOnlyUnderFourCrystalsAndGlows() {
		ServerLevel level = TestWorld.level();
		BlockPos pad = new BlockPos(10, 64, 10);
		Block crystal = TfdModBlocks.ICYLLIUM_CRYSTAL.get(), teleporter = TfdModBlocks.PERMAFROST_TELEPORTER.get();
		// Crystal spots two blocks out on x and z at each corner; they are placed two blocks above
		// the pad.
		int[][] corners = { { -2, -2 }, { -2, 2 }, { 2, -2 }, { 2, 2 } };
		for (int i = 0; i < 4; i++) {
			// The check runs before each crystal is added, so it must fail with 0 to 3 crystals
			// and pass only after the fourth.
			assertFalse(teleporter.m_7898_(teleporter.m_49966_(), level, pad), "with " + i + " crystals");
			level.m_7731_(pad.m_7918_(corners[i][0], 2, corners[i][1]), crystal.m_49966_(), 3);
		}
		assertTrue(teleporter.m_7898_(teleporter.m_49966_(), level, pad));
		level.m_7731_(pad, teleporter.m_49966_(), 3);
		StandInLoader.tick(10);
		Level.ParticleSent dust = level.particles.get(level.particles.size() - 1);
		assertEquals(TfdModParticleTypes.ICYLLIUM_PORTAL_DUST.get(), dust.particle());
		assertEquals(3, dust.count(), "ceil(4 x 0.75)");
		assertEquals(65, dust.y(), "one above the pad");
		// Clearing two corner crystals drops the dust count to ceil(2 × 0.75) = 2.
		level.m_7731_(pad.m_7918_(2, 2, 2), Blocks.f_50016_.m_49966_(), 3);
		level.m_7731_(pad.m_7918_(2, 2, -2), Blocks.f_50016_.m_49966_(), 3);
		StandInLoader.tick(10);
		assertEquals(2, level.particles.get(level.particles.size() - 1).count(), "two crystals left");
	}

	@Test
	void skyriumPortalBuildsItsExitOnceAndMovesTheTraveller() {
		ServerLevel sky = TestWorld.level(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("tfd:skyrium")));
		// Snow at y 70 makes 70 the origin column's top, which SkyriumPortalY records.
		sky.m_7731_(new BlockPos(0, 70, 0), TfdModBlocks.COMPRESSED_SNOW.get().m_49966_(), 3);
		ServerPlayer player = stepInto(sky, TfdModBlocks.SKYRIUM_PORTAL_BLOCK.get(), 5, 64, 5);
		StandInLoader.tick();
		assertEquals(70, TfdModVariables.WorldVariables.get(sky).SkyriumPortalY, "the walk settles on the origin column's top");
		assertEquals(new BlockPos(5, 64, 5), player.m_20183_(), "not flagged: stays");
		player.getPersistentData().m_128379_("PortalBlockTeleport", true);
		StandInLoader.tick(3);
		// The exit template goes at (-2, 71, -2), one above the recorded 70 and two back on x and
		// z, and SkyriumPortalGenerated marks it built.
		assertEquals(List.of(new BlockPos(-2, 71, -2)), placed(sky).get("tfd:skyrium_portal"));
		assertTrue(TfdModVariables.WorldVariables.get(sky).SkyriumPortalGenerated);
		// The player lands at (0, 72, 2.5), one above the template base, and the flag is cleared
		// afterwards.
		assertEquals(0, player.m_20185_());
		assertEquals(72, player.m_20186_());
		assertEquals(2.5, player.m_20189_());
		assertFalse(player.getPersistentData().m_128471_("PortalBlockTeleport"));
	}

	@Test
	void skyriumPortalInTheOverworldReturnsToTheStoredPlace() {
		ServerLevel level = TestWorld.level();
		ServerPlayer player = stepInto(level, TfdModBlocks.SKYRIUM_PORTAL_BLOCK.get(), 5, 64, 5);
		// Stored return point (10, 80, 4); the player lands at (10.5, 80, 6.5), so x gains 0.5 and
		// z gains 2.5.
		vars(player).Xteleport = 10;
		vars(player).YTeleport = 80;
		vars(player).Zteleport = 4;
		player.getPersistentData().m_128379_("PortalBlockTeleport", true);
		StandInLoader.tick(2);
		assertEquals(10.5, player.m_20185_());
		assertEquals(80, player.m_20186_());
		assertEquals(6.5, player.m_20189_());
	}
}
