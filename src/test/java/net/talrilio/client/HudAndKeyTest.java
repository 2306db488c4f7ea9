/*
 * Tests the client overlay and the armour-set key using the loader's player. Values are changed on
 * the server copy of the player's variables and synced, then a tick renders a frame whose drawn
 * images and texts are compared. Because the same player object is reused, each test saves its
 * variables as NBT first and, in finally blocks, restores them, resyncs and ticks.
 */
package net.talrilio.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.fml.loading.StandInLoader;
import net.talrilio.TestWorld;
import net.talrilio.init.TfdModBlocks;
import net.talrilio.init.TfdModItems;
import net.talrilio.init.TfdModKeyMappings;
import net.talrilio.init.TfdModMobEffects;
import net.talrilio.network.TfdModVariables;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.CuriosApi;

/** The frost bar drawn over the game from the client's copy of the player's variables, and the armour-set key. */
class HudAndKeyTest {
	/**
	 * The loader's player rather than a fresh one, so each test must undo what it changes.
	 */
	private final ServerPlayer player = StandInLoader.player();

	private static TfdModVariables.PlayerVariables vars(ServerPlayer p) {
		// A player without the capability gives null here, so callers fail on first use.
		return p.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** The images of the last frame, overlay or screen, by file name. */
	static List<String> drawn() {
		// Turns each drawn resource path into a bare name, for example
		// textures/screens/body_heat.png becomes body_heat.
		return StandInLoader.lastFrame().blits().stream().map(r -> r.m_135815_().replace("textures/screens/", "").replace(".png", "")).toList();
	}

	/** Runs the body with the launcher's player in Perma Frost, then puts the player and its variables back. */
	private void inPermaFrost(java.util.function.Consumer<ServerLevel> body) {
		// Position and variables are captured before teleporting to a new tfd:perma_frost level at
		// (0, 64, 0); the finally block teleports back, restores and resyncs the variables,
		// empties the inventory and ticks so the next frame shows the restored state.
		ServerLevel home = player.m_284548_();
		double x = player.m_20185_(), y = player.m_20186_(), z = player.m_20189_();
		Tag saved = vars(player).writeNBT();
		ServerLevel frost = TestWorld.level(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("tfd:perma_frost")));
		player.m_8999_(frost, 0, 64, 0, 0, 0);
		try {
			body.accept(frost);
		} finally {
			player.m_8999_(home, x, y, z, 0, 0);
			vars(player).readNBT(saved);
			vars(player).syncPlayerVariables(player);
			player.m_150109_().m_6211_();
			StandInLoader.tick();
		}
	}

	private void frost(double frost, double max) {
		// Writes only the server copy; the sync and the tick carry it to the client, which is
		// where the bar is drawn from.
		vars(player).Frost = frost;
		vars(player).Max_Frost = max;
		vars(player).syncPlayerVariables(player);
		StandInLoader.tick();
	}

	@Test
	void frostBarIsDrawnInPermaFrostOnlyFromTheSyncedVariables() {
		Tag saved = vars(player).writeNBT();
		try {
			// 127 of 128 maps to band 64, but outside Perma Frost nothing is drawn; the same
			// values show band 64 once inside and nothing again after returning.
			frost(127, 128);
			assertEquals(List.of(), drawn());
			inPermaFrost(frost -> {
				StandInLoader.tick();
				assertEquals(List.of("permafrost_heat_percentage_64"), drawn());
			});
			assertEquals(List.of(), drawn());
		} finally {
			vars(player).readNBT(saved);
			vars(player).syncPlayerVariables(player);
		}
	}

	@Test
	void frostBarBandIsPickedByTheShareOfMaxFrostAndTheCharmShowsTheValues() {
		inPermaFrost(frost -> {
			// The expected band is Frost / Max_Frost × 64 rounded up, for example 12.5/128 × 64 =
			// 6.25 gives 7 and 121/128 × 64 = 60.5 gives 61; values that land on band 5 or 10
			// (10/128, 19/128, 5/64) draw nothing.
			Object[][] cases = { { 10.0, 128.0, "" }, { 11.0, 128.0, "6" }, { 12.0, 128.0, "6" }, { 12.5, 128.0, "7" }, { 15.0, 128.0, "8" }, { 17.0, 128.0, "9" },
					{ 19.0, 128.0, "" }, { 121.0, 128.0, "61" }, { 122.5, 128.0, "62" }, { 125.0, 128.0, "63" }, { 6.0, 64.0, "6" }, { 5.0, 64.0, "" } };
			for (Object[] c : cases) {
				frost((double) c[0], (double) c[1]);
				assertEquals(c[2].equals("") ? List.of() : List.of("permafrost_heat_percentage_" + c[2]), drawn(), c[0] + "/" + c[1]);
			}
			// No text appears until the snowing charm is in the inventory.
			assertEquals(List.of(), StandInLoader.lastFrame().texts());
			player.m_150109_().m_36054_(new ItemStack(TfdModItems.SNOWING_CHARM.get()));
			// the readout follows the player's tick in a frozen biome: true ice underfoot is colder than frozen dirt
			frost.biome = new Holder.Reference<>(ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("worldgen/biome")), new ResourceLocation("frozen_peaks")), new Biome(-0.7F));
			// Frost is the same in both readings and only the block under the player changes, so
			// only the temperature line should differ; index 0 is the temperature and 1 the
			// coldness.
			frost.m_7731_(new BlockPos(0, 63, 0), TfdModBlocks.FROZEN_DIRT.get().m_49966_(), 3);
			frost(5, 64);
			List<String> onDirt = StandInLoader.lastFrame().texts();
			frost.m_7731_(new BlockPos(0, 63, 0), TfdModBlocks.TRUE_ICE.get().m_49966_(), 3);
			frost(5, 64);
			List<String> onIce = StandInLoader.lastFrame().texts();
			assertEquals("Coldness: 5.0", onIce.get(1));
			assertTrue(Double.parseDouble(onIce.get(0).replace("Temperature: ", "")) < Double.parseDouble(onDirt.get(0).replace("Temperature: ", "")), onDirt + " " + onIce);
			// a blizzard necklace on the client's player shows the body heat and the blizzard eye, open while it snows there
			LocalPlayer client = Minecraft.m_91087_().f_91074_;
			// Uses necklace slot 0 on the client's player; the finally block empties it so later
			// frames lose these images.
			CuriosApi.getCuriosHelper().setEquippedCurio(client, "necklace", 0, new ItemStack(TfdModItems.BLIZZARD_NECKLACE.get()));
			try {
				StandInLoader.tick();
				assertEquals(List.of("body_heat", "blizzard_eye_closed"), drawn());
				// Snowing with a blizzard time of 1000 adds the open eye after the closed one.
				TfdModVariables.WorldVariables.get(frost).Perma_Frost_Snowing = true;
				TfdModVariables.WorldVariables.get(frost).blizzard_time = 1000;
				StandInLoader.tick();
				assertEquals(List.of("body_heat", "blizzard_eye_closed", "blizzard_eye_open"), drawn());
			} finally {
				CuriosApi.getCuriosHelper().setEquippedCurio(client, "necklace", 0, ItemStack.f_41583_);
			}
		});
	}

	@Test
	void armourSetKeyIsRegisteredAndEachPressRunsTheSetProcedureForTheSender() {
		assertTrue(StandInLoader.keyMappings().getKeyMappings().contains(TfdModKeyMappings.ARMOR_SET));
		// Equips the full true icyllium set, then stores 150 on the chestplate's tag.
		EquipmentSlot[] slots = { EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET };
		ItemStack[] set = { new ItemStack(TfdModItems.TRUE_ICYLLIUM_ARMOR_HELMET.get()), new ItemStack(TfdModItems.TRUE_ICYLLIUM_ARMOR_CHESTPLATE.get()),
				new ItemStack(TfdModItems.TRUE_ICYLLIUM_ARMOR_LEGGINGS.get()), new ItemStack(TfdModItems.TRUE_ICYLLIUM_ARMOR_BOOTS.get()) };
		for (int i = 0; i < 4; i++)
			player.m_8061_(slots[i], set[i]);
		set[1].m_41784_().m_128347_("stored", 150);
		// Counts the messages already sent so that only those from these presses are compared.
		int said = player.clientMessages.size();
		try {
			// One press moves the 150 from stored to using and gives ice resistance.
			TfdModKeyMappings.ARMOR_SET.m_7249_(true);
			assertEquals(150, set[1].m_41783_().m_128459_("using"));
			assertEquals(0, set[1].m_41783_().m_128459_("stored"));
			assertTrue(player.m_21023_(TfdModMobEffects.ICE_RESISTANCE.get()));
			// held down it is one press; released and pressed again, the emptied set says so
			TfdModKeyMappings.ARMOR_SET.m_7249_(true);
			assertEquals(said, player.clientMessages.size());
			TfdModKeyMappings.ARMOR_SET.m_7249_(false);
			TfdModKeyMappings.ARMOR_SET.m_7249_(true);
			assertEquals(List.of("§byou don't have enough ice energy stored."), player.clientMessages.subList(said, player.clientMessages.size()).stream().map(Component::getString).toList());
		} finally {
			// Releases the key, strips the armour, clears every effect and ticks 40 times so the
			// player is left as it was before this test.
			TfdModKeyMappings.ARMOR_SET.m_7249_(false);
			for (EquipmentSlot s : slots)
				player.m_8061_(s, ItemStack.f_41583_);
			player.m_21219_();
			StandInLoader.tick(40);
		}
	}
}
