/*
 * Tests the mod's three variable stores: per-player capability data, per-level WorldVariables and
 * the world-wide MapVariables. Each test changes values on the server side, then reads the client
 * copies reached through Minecraft.m_91087_() to check that a sync carried them across. The
 * reflective helpers fill and values drive the all-fields checks, so any public instance field
 * added to a store is covered without editing the tests. Tests that touch shared objects, such as
 * the loader's player or the clientSide statics, put them back in finally blocks so later tests
 * start from the same state.
 */
package net.talrilio.network;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.loading.StandInLoader;
import net.talrilio.TestWorld;
import net.talrilio.network.TfdModVariables.MapVariables;
import net.talrilio.network.TfdModVariables.PlayerVariables;
import net.talrilio.network.TfdModVariables.WorldVariables;
import org.junit.jupiter.api.Test;

/** The player, world and map variables: where each is kept, the client copy they are synced to, and the copy a respawn keeps. */
class VariablesTest {
	/**
	 * Key for the tfd:perma_frost level, the second level the tests use besides the default one.
	 */
	static final ResourceKey<net.minecraft.world.level.Level> PERMA_FROST = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("tfd:perma_frost"));

	/**
	 * orElse(null) yields null for an entity without the capability, so a field access on the
	 * result would then throw.
	 */
	static PlayerVariables vars(Entity e) {
		return e.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** Gives every instance field a value unlike its start value. */
	private static <T> T fill(T vars, int seed) throws IllegalAccessException {
		// getFields returns only public fields, inherited ones included, so non-public state is
		// neither filled nor compared.
		for (Field f : vars.getClass().getFields()) {
			if (Modifier.isStatic(f.getModifiers()))
				continue;
			// seed rises before each field, so a fill from 0 gives the first field 1.5 or "v1",
			// the next 2.5 or "v2"; a fill from 10 gives each field a value unlike the one a fill
			// from 0 gives it.
			seed++;
			// Booleans are flipped so they differ from whatever they held; every field that is
			// neither double nor boolean must accept a String, or set throws
			// IllegalArgumentException.
			if (f.getType() == double.class)
				f.setDouble(vars, seed + 0.5);
			else if (f.getType() == boolean.class)
				f.setBoolean(vars, !f.getBoolean(vars));
			else
				f.set(vars, "v" + seed);
		}
		return vars;
	}

	private static Map<String, Object> values(Object vars) throws IllegalAccessException {
		// Map equality ignores order, so the LinkedHashMap only keeps failure messages in field
		// order.
		Map<String, Object> m = new LinkedHashMap<>();
		for (Field f : vars.getClass().getFields())
			if (!Modifier.isStatic(f.getModifiers()))
				m.put(f.getName(), f.get(vars));
		return m;
	}

	@Test
	void playerVariablesAreSyncedToTheClientOnLoginAndDimensionChange() {
		// The loader's player is shared across tests, so its saved tag, level and position are
		// taken before any change and restored in finally.
		ServerPlayer p = StandInLoader.player();
		PlayerVariables client = vars(Minecraft.m_91087_().f_91074_);
		Tag saved = vars(p).writeNBT();
		ServerLevel home = p.m_284548_(), frost = TestWorld.level(PERMA_FROST);
		double x = p.m_20185_(), y = p.m_20186_(), z = p.m_20189_();
		try {
			vars(p).Frost = 42;
			// Posting the login event is expected to push the server copy, so the client copy
			// reads 42 right after it.
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(p));
			assertEquals(42, client.Frost);
			vars(p).TFDMusic = "Blizzard";
			// blizzard_Start is set on frost before the m_8999_ call so the test can check that
			// the entered level's world variables reach the client's level copy.
			WorldVariables.get(frost).blizzard_Start = 9;
			p.m_8999_(frost, 0, 64, 0, 0, 0);
			assertEquals("Blizzard", client.TFDMusic);
			assertEquals(9, WorldVariables.get(Minecraft.m_91087_().f_91073_).blizzard_Start);
		} finally {
			// Moving back, reloading the saved tag and syncing again leave the client copy
			// matching the restored server values.
			p.m_8999_(home, x, y, z, 0, 0);
			vars(p).readNBT(saved);
			vars(p).syncPlayerVariables(p);
		}
	}

	@Test
	void everyPlayerVariableStartsAsItsCallersImplyAndSurvivesTheSyncARespawnAndASave() throws Exception {
		ServerLevel level = TestWorld.level();
		ServerPlayer a = TestWorld.player(level), b = TestWorld.player(level), p = StandInLoader.player();
		// b is untouched, so its values are the defaults: Max_Frost 128, TFDMusic "None", Frost 0.
		assertEquals(128, vars(b).Max_Frost);
		assertEquals("None", vars(b).TFDMusic);
		assertEquals(0, vars(b).Frost);
		// kept per player
		Map<String, Object> filled = values(fill(vars(a), 0));
		// Filling a must leave b as it was, which fails if the two players share one instance.
		assertNotEquals(filled, values(vars(b)));
		// a respawn after death keeps them all
		ServerPlayer respawned = level.m_7654_().m_6846_().m_11236_(a, false);
		assertNotSame(a, respawned);
		assertEquals(filled, values(vars(respawned)));
		// saved with the player and read back into a new one
		b.m_20258_(a.m_20240_(new CompoundTag()));
		assertEquals(filled, values(vars(b)));
		// the sync carries every field to the client copy
		Tag saved = vars(p).writeNBT();
		try {
			// A fill from seed 0 gives p the same values it gave a, so the map filled stays the
			// expected one.
			fill(vars(p), 0).syncPlayerVariables(p);
			assertEquals(filled, values(vars(Minecraft.m_91087_().f_91074_)));
		} finally {
			vars(p).readNBT(saved);
			vars(p).syncPlayerVariables(p);
		}
	}

	@Test
	void worldVariablesAreKeptPerLevelMapVariablesOncePerWorldAndBothReachTheClientCopy() throws Exception {
		ServerLevel overworld = TestWorld.level(), frost = TestWorld.level(PERMA_FROST);
		// The clientSide statics and the two frost map flags are kept so finally can put them
		// back.
		WorldVariables clientWorld = WorldVariables.clientSide;
		MapVariables clientMap = MapVariables.clientSide;
		boolean debug = MapVariables.get(frost).DebugMode, temples = MapVariables.get(frost).Permafrost_temples;
		try {
			assertNotSame(WorldVariables.get(overworld), WorldVariables.get(frost));
			assertSame(WorldVariables.get(frost), WorldVariables.get(frost));
			// Map variables are one object for both levels, while world variables differ per
			// level.
			assertSame(MapVariables.get(overworld), MapVariables.get(frost));
			Map<String, Object> world = values(fill(WorldVariables.get(overworld), 0));
			WorldVariables.get(overworld).syncData(overworld);
			assertEquals(world, values(WorldVariables.get(Minecraft.m_91087_().f_91073_)));
			// a level the client is not in doesn't reach it
			fill(WorldVariables.get(frost), 10).syncData(frost);
			assertEquals(world, values(WorldVariables.get(Minecraft.m_91087_().f_91073_)));
			Map<String, Object> map = values(fill(MapVariables.get(frost), 0));
			MapVariables.get(frost).syncData(frost);
			assertEquals(map, values(MapVariables.get(Minecraft.m_91087_().f_91073_)));
		} finally {
			MapVariables.get(frost).DebugMode = debug;
			MapVariables.get(frost).Permafrost_temples = temples;
			// The two defeat flags are set to false; their earlier values are not kept.
			MapVariables.get(frost).ice_phoenix_defeated = MapVariables.get(frost).ice_phoenix_brutally_defeated = false;
			WorldVariables.clientSide = clientWorld;
			MapVariables.clientSide = clientMap;
		}
	}
}
