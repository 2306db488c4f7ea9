/*
 * Checks two of the mod's event handlers by posting Forge events on the global bus and reading
 * back what the handlers left behind. Burn times come from a fuel event that starts at -1, so an
 * unchanged result means no handler claimed the item. Fishing posts catch events for a player and
 * counts how many were cancelled. That count must then match the item drops near the origin and
 * the chat lines sent to the player.
 */
package net.talrilio.init;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemFishedEvent;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.talrilio.TestWorld;
import org.junit.jupiter.api.Test;

/** Fuel burn times asked of the mod's blocks, and catches reeled in in Perma Frost. */
class FuelAndFishingTest {
	private static int burnTime(Item item) {
		// The event starts at -1, so a result of -1 shows no handler set a burn time; snowy planks
		// and the vanilla item both come back that way.
		FurnaceFuelBurnTimeEvent event = new FurnaceFuelBurnTimeEvent(new ItemStack(item), -1);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getBurnTime();
	}

	@Test
	void modFuelsBurnForTheirTimesAndOtherItemsKeepTheirs() {
		// The mod is loaded first so its fuel handler is on the bus before any event is posted.
		net.minecraftforge.fml.loading.StandInLoader.load();
		assertEquals(2400, burnTime(TfdModBlocks.FORGOTTEN_SHARD.get().m_5456_()));
		for (var block : List.of(TfdModBlocks.SNOWY_LOG, TfdModBlocks.SNOWY_WOOD, TfdModBlocks.SNOWY_LOG_STRIPPED, TfdModBlocks.SNOWY_WOOD_STRIPPED))
			assertEquals(300, burnTime(block.get().m_5456_()), block.getId().toString());
		assertEquals(-1, burnTime(TfdModBlocks.SNOWY_PLANKS.get().m_5456_()));
		assertEquals(-1, burnTime(Items.f_42412_));
	}

	/** Posts n catches for the player; returns how many were replaced. */
	private static int fish(ServerPlayer p, int n) {
		int replaced = 0;
		for (int i = 0; i < n; i++)
			if (MinecraftForge.EVENT_BUS.post(new ItemFishedEvent(List.of(new ItemStack(Items.f_42412_)), 1, p)))
				replaced++;
		return replaced;
	}

	@Test
	void fishingInPermaFrostSometimesReplacesTheCatchWithAShinyDrop() {
		ServerLevel frost = TestWorld.level(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("tfd:perma_frost")));
		ServerPlayer p = TestWorld.player(frost);
		// a 35% roll per catch: over 200 catches some are replaced and some kept
		int replaced = fish(p, 200);
		assertTrue(replaced > 0 && replaced < 200, "replaced " + replaced);
		// Each replaced catch must leave exactly one item entity inside the 16-block box around
		// the origin.
		List<ItemEntity> drops = frost.m_6443_(ItemEntity.class, new AABB(-8, -8, -8, 8, 8, 8), e -> true);
		assertEquals(replaced, drops.size());
		assertEquals(Set.of(TfdModItems.METALLIC_SNOW.get(), TfdModItems.ICYLLIUM.get(), TfdModItems.TRUE_ICE_FRAGMENT.get()),
				Set.copyOf(drops.stream().map(d -> d.m_32055_().m_41720_()).toList()));
		// Each replacement also sends exactly one chat line, matched together with its colour
		// prefix.
		assertEquals(replaced, p.clientMessages.stream().filter(m -> m.getString().equals("\u00A79Fished up something shiny")).count());
		// elsewhere every catch is kept
		ServerLevel overworld = TestWorld.level();
		assertEquals(0, fish(TestWorld.player(overworld), 50));
		assertEquals(0, overworld.m_6443_(ItemEntity.class, new AABB(-8, -8, -8, 8, 8, 8), e -> true).size());
	}
}
