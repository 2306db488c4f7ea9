package net.talrilio.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.TestWorld;
import net.talrilio.init.TfdModBlocks;
import net.talrilio.init.TfdModEntities;
import net.talrilio.init.TfdModItems;
import net.talrilio.network.TfdModVariables;

/** The guardian pedestals and spawn sequences, the champion's cage and necklace slot, and the Birthling summoning circle. */
class BossArenaTest {
	private static final BlockPos AT = new BlockPos(0, 64, 0);

	/** Places the block at AT and right-clicks it with the player's main hand, as the game does. */
	private static void use(ServerLevel level, Block block, ServerPlayer p) {
		if (level.m_8055_(AT).m_60734_() != block)
			level.m_7731_(AT, block.m_49966_(), 3);
		BlockState state = level.m_8055_(AT);
		state.m_60734_().m_6227_(state, level, AT, p, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 65, 0.5), Direction.UP, AT, false));
	}

	private static <T extends Entity> List<T> all(ServerLevel level, Class<T> type) {
		return level.entities().stream().filter(e -> type.isInstance(e) && !e.m_213877_()).map(type::cast).toList();
	}

	private static boolean told(ServerPlayer p, String text) {
		return p.clientMessages.stream().anyMatch(m -> m.getString().contains(text));
	}

	/** Without an ice lock in hand a pedestal only hints (twice, 20 ticks apart); with one it takes one lock, releases its spawn and starts the snow. */
	@ParameterizedTest
	@CsvSource({ "valor_pedestal, ice_spawn_valor", "resistance_pedestal, ice_spawn_resistance", "stregth_pedestal, ice_spawn_stregth", "core_pedestal, ice_spawn_core" })
	void pedestalReleasesItsSpawnOnlyForAnIceLock(String pedestal, String spawn) {
		ServerLevel level = TestWorld.level();
		ServerPlayer p = TestWorld.player(level);
		p.m_6034_(0.5, 65, 3);
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tfd", pedestal));
		use(level, block, p);
		assertTrue(told(p, "special item in the main hand"));
		StandInLoader.tick(20);
		assertTrue(told(p, "start killing"));
		assertTrue(level.entities().stream().noneMatch(e -> e instanceof net.minecraft.world.entity.Mob));
		assertFalse(TfdModVariables.WorldVariables.get(level).Perma_Frost_Snowing);

		p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TfdModItems.ICE_LOCK.get(), 2));
		use(level, block, p);
		assertEquals(1, p.m_21205_().m_41613_());
		List<Entity> spawned = level.entities().stream().filter(e -> e.m_6095_() == ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("tfd", spawn))).toList();
		assertEquals(1, spawned.size());
		assertEquals(new Vec3(0.5, 64, 0.5), spawned.get(0).m_20182_());
		assertTrue(TfdModVariables.WorldVariables.get(level).Perma_Frost_Snowing);
		assertEquals(200, TfdModVariables.WorldVariables.get(level).blizzard_Start);
		assertTrue(told(p, "The seal starts breaking"));
	}

	/** The strength spawn rises clear of the ground, gathers, and becomes the Strength guardian, which then stays. */
	@Test
	void strengthSpawnBecomesItsGuardian() {
		ServerLevel level = TestWorld.level();
		ServerPlayer p = TestWorld.player(level);
		p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TfdModItems.ICE_LOCK.get()));
		level.m_7731_(AT.m_7495_(), TfdModBlocks.STREGTH_PEDESTAL.get().m_49966_(), 3);
		use(level, TfdModBlocks.STREGTH_PEDESTAL.get(), p);
		StandInLoader.tick(70);
		assertTrue(all(level, IceSpawnStregthEntity.class).isEmpty());
		List<IceGolemStregthEntity> guardians = all(level, IceGolemStregthEntity.class);
		assertEquals(1, guardians.size());
		assertTrue(guardians.get(0).m_20186_() >= 69); // the spawn rose until four blocks of air were below it
		StandInLoader.tick(60);
		assertEquals(guardians, all(level, IceGolemStregthEntity.class));
	}

	/** With the Ice Lord key the cage frees the champion: its spawn, four barriers, a longer blizzard, the start track, and 700 ticks later the champion. */
	@Test
	void cageReleasesTheChampion() {
		ServerLevel level = TestWorld.level();
		ServerPlayer p = TestWorld.player(level);
		p.m_6034_(0.5, 64, 3);
		p.m_150109_().m_36054_(new ItemStack(TfdModItems.FORGOTTEN_SPEAKERS.get()));
		use(level, TfdModBlocks.AVARIEL_CAGE.get(), p);
		assertTrue(level.entities().stream().noneMatch(e -> e instanceof IceChampionSpawnEntity));
		p.m_150109_().m_36054_(new ItemStack(TfdModItems.ICE_LORD_KEY.get()));
		use(level, TfdModBlocks.AVARIEL_CAGE.get(), p);
		use(level, TfdModBlocks.AVARIEL_CAGE.get(), p); // a second click while the spawn is there adds nothing
		assertEquals(new Vec3(0.5, 66, 0.5), all(level, IceChampionSpawnEntity.class).get(0).m_20182_());
		assertEquals(1, all(level, IceChampionSpawnEntity.class).size());
		assertEquals(4, all(level, BarrierSpellEntity.class).size());
		assertEquals(12000, TfdModVariables.WorldVariables.get(level).blizzard_time);
		assertEquals("AvarielStart", vars(p).TFDMusic);
		StandInLoader.tick(2);
		assertTrue(level.m_7654_().m_129892_().performedBy(p).contains("playsound tfd:breaking_the_seal record @s"));
		StandInLoader.tick(700);
		assertEquals(TfdModBlocks.AVARIEL_CAGE_4.get(), level.m_8055_(new BlockPos(-1, 65, -1)).m_60734_()); // the cage rebuilds itself
		assertTrue(all(level, IceChampionSpawnEntity.class).isEmpty());
		assertEquals(1, all(level, PermafrostChampionEntity.class).size());
		StandInLoader.tick(2);
		assertEquals("PermafrostChampion", vars(p).TFDMusic);
	}

	static TfdModVariables.PlayerVariables vars(Entity p) {
		return p.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** The necklace fits the slot (taken, block filled); anything else or nothing is refused with its own line. */
	@ParameterizedTest
	@CsvSource({ "avariel_necklace, slit perfectly, true", "ice_lock, doesn't fit, false", "air, any item in your hands, false" })
	void necklaceSlot(String item, String line, boolean fits) {
		ServerLevel level = TestWorld.level();
		ServerPlayer p = TestWorld.player(level);
		p.m_21008_(InteractionHand.MAIN_HAND, item.equals("air") ? ItemStack.f_41583_ : new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("tfd", item))));
		use(level, TfdModBlocks.PERMAFROST_CHAMPION_NECKLACE_SLOT.get(), p);
		assertTrue(told(p, line));
		assertEquals(fits ? TfdModBlocks.PERMAFROST_CHAMPION_NECKLACE.get() : TfdModBlocks.PERMAFROST_CHAMPION_NECKLACE_SLOT.get(), level.m_8055_(AT).m_60734_());
		assertEquals(fits || item.equals("air"), p.m_21205_().m_41619_());
	}

	/** The circle takes its defences on spawn, calls one Birthling at tick 40 and goes at 59. */
	@Test
	void birthlingSummoningCircle() {
		ServerLevel level = TestWorld.level();
		BirthlingSummoningCircleEntity circle = TestWorld.spawn(TfdModEntities.BIRTHLING_SUMMONING_CIRCLE.get(), level, 0, 64, 0);
		assertEquals(15, circle.getPersistentData().m_128459_("ice_defence"));
		StandInLoader.tick(39);
		assertTrue(all(level, PermafrostBeastBirthlingEntity.class).isEmpty());
		StandInLoader.tick();
		assertEquals(1, all(level, PermafrostBeastBirthlingEntity.class).size());
		StandInLoader.tick(18);
		assertFalse(circle.m_213877_());
		StandInLoader.tick();
		assertTrue(circle.m_213877_());
		assertEquals(1, all(level, PermafrostBeastBirthlingEntity.class).size());
	}
}
