/*
 * Posts Forge block place and break events for a test player in Perma Frost or the overworld, with
 * or without the Avariel necklace in the Curios "necklace" slot. Each case checks whether the
 * event came back cancelled and which warning reached the player's chat. Placing is checked
 * against one square around the origin. Breaking is checked against a smaller square that only
 * protects true ice.
 */
package net.talrilio.procedures;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.talrilio.TestWorld;
import net.talrilio.init.TfdModBlocks;
import net.talrilio.init.TfdModItems;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.CuriosApi;

/** The ice palace in Perma Frost: AntiPlaceProcedure and AntibrokeProcedure cancel placing and breaking there. */
class PalaceProtectionTest {
	static final ResourceKey<Level> PERMA_FROST = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("tfd:perma_frost"));
	/**
	 * A plain block with default properties, used wherever a block that is not true ice is needed.
	 */
	static final Block STONE = new Block(BlockBehaviour.Properties.m_284310_());

	private static ServerPlayer player(boolean permaFrost, boolean necklace) {
		ServerPlayer player = TestWorld.player(permaFrost ? TestWorld.level(PERMA_FROST) : TestWorld.level());
		// The necklace is what lifts both protections in the cases below.
		if (necklace)
			CuriosApi.getCuriosHelper().setEquippedCurio(player, "necklace", 0, new ItemStack(TfdModItems.AVARIEL_NECKLACE.get()));
		return player;
	}

	private static boolean place(ServerPlayer player, int x, int z) {
		// True means a handler cancelled the placement; every placement is at y 64.
		return MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(player.m_9236_(), new BlockPos(x, 64, z), STONE.m_49966_(), player));
	}

	private static boolean breaks(ServerPlayer player, int x, int z, BlockState state) {
		// Negated, so true means the break went ahead.
		return !MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player.m_9236_(), new BlockPos(x, 64, z), state, player));
	}

	@Test
	void placingInsideThePalaceIsCancelledWithAWarning() {
		ServerPlayer player = player(true, false);
		assertTrue(place(player, 10, -10));
		assertEquals("\u00A78A strange force dissipates your power of creation", player.clientMessages.get(0).getString());
	}

	/**
	 * The place square includes 70 and -70 on each axis, while 71 on either axis is already
	 * outside. The necklace or another dimension lifts the ban, and a message is sent only when a
	 * placement is cancelled.
	 */
	@ParameterizedTest
	@CsvSource({ "true, 70, -70, false, true", "true, -70, 70, false, true", "true, 71, 0, false, false", "true, 0, -71, false, false",
			"true, 0, 0, true, false", "false, 0, 0, false, false" })
	void placingIsBlockedOnlyInPermaFrostsCentreWithoutTheNecklace(boolean permaFrost, int x, int z, boolean necklace, boolean cancelled) {
		ServerPlayer player = player(permaFrost, necklace);
		assertEquals(cancelled, place(player, x, z));
		assertEquals(cancelled ? 1 : 0, player.clientMessages.size());
	}

	@Test
	void breakingTrueIceInsideThePalaceIsCancelledWithAWarning() {
		ServerPlayer player = player(true, false);
		assertFalse(breaks(player, 0, 0, TfdModBlocks.TRUE_ICE.get().m_49966_()));
		assertEquals("\u00A78A strange force dissipates your power of destruction", player.clientMessages.get(0).getString());
	}

	/**
	 * True ice is kept at (47, -48) and (-48, 47), while x 48 and z -49 fall outside. Stone breaks
	 * even at the origin, and so does true ice with the necklace or outside Perma Frost.
	 */
	@ParameterizedTest
	@CsvSource({ "true, 47, -48, true, false, false", "true, -48, 47, true, false, false", "true, 48, 0, true, false, true", "true, 0, -49, true, false, true",
			"true, 0, 0, false, false, true", "true, 0, 0, true, true, true", "false, 0, 0, true, false, true" })
	void onlyTrueIceInTheSmallerBreakAreaIsKept(boolean permaFrost, int x, int z, boolean trueIce, boolean necklace, boolean broken) {
		ServerPlayer player = player(permaFrost, necklace);
		assertEquals(broken, breaks(player, x, z, (trueIce ? TfdModBlocks.TRUE_ICE.get() : STONE).m_49966_()));
	}
}
