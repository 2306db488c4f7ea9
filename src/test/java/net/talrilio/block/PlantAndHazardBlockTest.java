/*
 * Checks the mod's plant and hazard blocks on fresh test levels. Each test puts a soil block under
 * AT and the block under test on AT, then drives it with random ticks, with the calls bone meal
 * makes, or with one server tick while a dummy stands in the block. It then reads back the
 * resulting block, the dummy's health and persistent damage values, or which structure templates
 * were placed. The last test walks the block registry to match each block to its item.
 */
package net.talrilio.block;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.talrilio.TestWorld;
import net.talrilio.init.TfdModBlocks;
import net.talrilio.init.TfdModEntities;
import net.talrilio.init.TfdModItems;

/** The Tutan crop, the saplings, the hazard blocks and the building blocks with their items. */
class PlantAndHazardBlockTest {
	/**
	 * Every test places its block here; the soil sits at (0, 63, 0) and dummies stand in this
	 * column.
	 */
	private static final BlockPos AT = new BlockPos(0, 64, 0);

	/**
	 * Builds a new level on each call so no state carries between cases; the soil goes one block
	 * below AT and the block's default state on AT, both set with flag 3.
	 */
	private static ServerLevel levelWith(RegistryObject<Block> below, RegistryObject<Block> block) {
		ServerLevel level = TestWorld.level();
		level.m_7731_(AT.m_7495_(), below.get().m_49966_(), 3);
		level.m_7731_(AT, block.get().m_49966_(), 3);
		return level;
	}

	/**
	 * Reads the state at AT again on each pass because a growth step puts a different block there;
	 * returns whichever block stands at AT after the last tick.
	 */
	private static Block randomTicks(ServerLevel level, int times) {
		for (int i = 0; i < times; i++)
			level.m_8055_(AT).m_222972_(level, AT, level.f_46441_);
		return level.m_8055_(AT).m_60734_();
	}

	/** As the bone meal item does: valid target, then success, then grow. */
	private static boolean boneMeal(ServerLevel level) {
		BlockState state = level.m_8055_(AT);
		// Returns false only when the block is not bonemealable or rejects the target; a failed
		// success roll still returns true, so callers loop until something grows.
		if (!(state.m_60734_() instanceof BonemealableBlock b) || !b.m_7370_(level, AT, state, false))
			return false;
		if (b.m_214167_(level, level.f_46441_, AT, state))
			b.m_214148_(level, level.f_46441_, AT, state);
		return true;
	}

	/**
	 * The template manager records placements for the whole server, so only those into this level
	 * count; an empty list means the template was never placed here.
	 */
	private static List<BlockPos> placed(ServerLevel level, String template) {
		List<BlockPos> out = new ArrayList<>();
		for (StructureTemplate.Placement p : StandInLoader.server().structureTemplateManager().m_230359_(new ResourceLocation("tfd", template)).placements)
			if (p.level() == level)
				out.add(p.pos());
		return out;
	}

	/**
	 * Spawns through the game's spawn path, then moves the dummy to the column's centre (0.5, y,
	 * 0.5) so it overlaps the block at AT.
	 */
	private static LivingEntity dummyAt(ServerLevel level, double y) {
		LivingEntity dummy = TestWorld.spawn(TfdModEntities.TRAINING_FIRE_DUMMY.get(), level, 0, 64, 0);
		dummy.m_6034_(0.5, y, 0.5);
		return dummy;
	}

	@Test
	void tutanCropGrowsOnFrozenFarmlandByRandomTicks() {
		ServerLevel level = levelWith(TfdModBlocks.FROZEN_FARMLAND, TfdModBlocks.TUTAN_CROP_0);
		Block stage = level.m_8055_(AT).m_60734_();
		// Stops at stage 3 or after 400 ticks; every tick must either keep the stage or land on
		// stage 1, 2 or 3.
		for (int i = 0; i < 400 && stage != TfdModBlocks.TUTAN_CROP_3.get(); i++) {
			Block next = randomTicks(level, 1);
			assertTrue(next == stage || List.of(TfdModBlocks.TUTAN_CROP_1.get(), TfdModBlocks.TUTAN_CROP_2.get(), TfdModBlocks.TUTAN_CROP_3.get()).indexOf(next) >= 0);
			stage = next;
		}
		assertEquals(TfdModBlocks.TUTAN_CROP_3.get(), stage);
	}

	@Test
	void tutanCropNeedsFrozenSoil() {
		// Frozen dirt must move the crop off stage 0 within 3000 ticks, while compressed snow
		// keeps it there for 500; the placement check then accepts frozen grass and rejects
		// compressed snow.
		assertNotEquals(TfdModBlocks.TUTAN_CROP_0.get(), randomTicks(levelWith(TfdModBlocks.FROZEN_DIRT, TfdModBlocks.TUTAN_CROP_0), 3000), "slowly on frozen dirt");
		assertEquals(TfdModBlocks.TUTAN_CROP_0.get(), randomTicks(levelWith(TfdModBlocks.COMPRESSED_SNOW, TfdModBlocks.TUTAN_CROP_0), 500), "never elsewhere");
		Block crop = TfdModBlocks.TUTAN_CROP_3.get();
		assertTrue(crop.m_7898_(crop.m_49966_(), levelWith(TfdModBlocks.FROZEN_GRASS, TfdModBlocks.TUTAN_CROP_3), AT), "stands on the frozen soils");
		assertFalse(crop.m_7898_(crop.m_49966_(), levelWith(TfdModBlocks.COMPRESSED_SNOW, TfdModBlocks.TUTAN_CROP_3), AT), "and nowhere else");
	}

	@Test
	void boneMealAdvancesTheTutanCrop() {
		ServerLevel level = levelWith(TfdModBlocks.FROZEN_DIRT, TfdModBlocks.TUTAN_CROP_0);
		assertTrue(boneMeal(level));
		assertNotEquals(TfdModBlocks.TUTAN_CROP_0.get(), level.m_8055_(AT).m_60734_());
		// Starting again from stage 2, a single dose must reach stage 3.
		level.m_7731_(AT, TfdModBlocks.TUTAN_CROP_2.get().m_49966_(), 3);
		assertTrue(boneMeal(level));
		assertEquals(TfdModBlocks.TUTAN_CROP_3.get(), level.m_8055_(AT).m_60734_(), "stage 2 always ripens");
	}

	@Test
	void skymSaplingGrowsItsTreeByBoneMealAndInTime() {
		ServerLevel level = levelWith(TfdModBlocks.FROZEN_GRASS, TfdModBlocks.SKYM_SAPLING);
		// Bone meal is applied up to 60 times until the tree template appears; its expected origin
		// (-4, 63, -4) is AT shifted by -4, -1, -4.
		for (int i = 0; i < 60 && placed(level, "electric_fields_skym_tree").isEmpty(); i++)
			assertTrue(boneMeal(level));
		assertEquals(List.of(new BlockPos(-4, 63, -4)), placed(level, "electric_fields_skym_tree"));
		ServerLevel waiting = levelWith(TfdModBlocks.FROZEN_GRASS, TfdModBlocks.SKYM_SAPLING);
		for (int i = 0; i < 4000 && placed(waiting, "electric_fields_skym_tree").isEmpty(); i++)
			randomTicks(waiting, 1);
		assertEquals(List.of(new BlockPos(-4, 63, -4)), placed(waiting, "electric_fields_skym_tree"));
	}

	@Test
	void frozenGrassSpykesHurtWhatWalksInAndBreak() {
		ServerLevel level = levelWith(TfdModBlocks.FROZEN_GRASS, TfdModBlocks.FROZEN_GRASS_SPYKES);
		LivingEntity bare = dummyAt(level, 64);
		StandInLoader.tick();
		// One tick in the spikes leaves the bare dummy at 8 health, records 2 ice damage and turns
		// AT to air.
		assertEquals(8, bare.m_21223_());
		assertEquals(2, bare.getPersistentData().m_128459_("ice_damage"));
		assertTrue(level.m_8055_(AT).m_60795_());
		level = levelWith(TfdModBlocks.FROZEN_GRASS, TfdModBlocks.FROZEN_GRASS_SPYKES);
		LivingEntity armoured = dummyAt(level, 64);
		armoured.m_8061_(EquipmentSlot.HEAD, new ItemStack(TfdModItems.METAL_SNOW_HELMET.get()));
		armoured.m_8061_(EquipmentSlot.CHEST, new ItemStack(TfdModItems.METAL_SNOW_CHESTPLATE.get()));
		StandInLoader.tick();
		// With the metal snow helmet and chestplate the same 2 is scaled by 0.7 and 0.9, so 1.26
		// is expected.
		assertEquals(2 * 0.7 * 0.9, armoured.getPersistentData().m_128459_("ice_damage"), 1e-9);
	}

	@Test
	void otherHazards() {
		ServerLevel shard = levelWith(TfdModBlocks.FROZEN_GRASS, TfdModBlocks.FORGOTTEN_SHARD);
		LivingEntity burnt = dummyAt(shard, 64);
		StandInLoader.tick();
		assertEquals(6, burnt.getPersistentData().m_128459_("fire_damage"), "1 + its fire defence 5");
		ServerLevel field = levelWith(TfdModBlocks.FROZEN_DIRT, TfdModBlocks.FROZEN_FARMLAND);
		// 64.9375 is 64 + 15/16, which puts the dummy just off AT's base; a downward speed of 0.1
		// keeps the farmland, while 0.5 turns it into frozen dirt and zeroes the dummy's x speed.
		LivingEntity walker = dummyAt(field, 64.9375);
		walker.m_20256_(new Vec3(0.1, -0.1, 0));
		StandInLoader.tick();
		assertEquals(TfdModBlocks.FROZEN_FARMLAND.get(), field.m_8055_(AT).m_60734_(), "walking keeps it");
		LivingEntity jumper = dummyAt(field, 64.9375);
		jumper.m_20256_(new Vec3(0.1, -0.5, 0));
		StandInLoader.tick();
		assertEquals(TfdModBlocks.FROZEN_DIRT.get(), field.m_8055_(AT).m_60734_(), "a landing tramples it");
		assertEquals(0, jumper.m_20184_().f_82479_);
		ServerLevel ice = levelWith(TfdModBlocks.COMPRESSED_SNOW, TfdModBlocks.SMALL_TRUE_ICE_SPYKES);
		// 1000 random ticks on the small ice spikes must end on the big ones.
		Block grown = randomTicks(ice, 1000);
		assertEquals(TfdModBlocks.BIG_TRUE_ICE_SPYKES.get(), grown, "small to medium to big, then stops");
	}

	@Test
	void everyBlockWithAnItemPlacesItself() {
		// Only blocks in the tfd namespace are scanned; a block whose item is a BlockItem must be
		// that item's block and share its registry id, and every other block is collected as
		// itemless.
		List<String> itemless = new ArrayList<>();
		for (ResourceLocation id : ForgeRegistries.BLOCKS.getKeys()) {
			if (!id.m_135827_().equals("tfd"))
				continue;
			Block block = ForgeRegistries.BLOCKS.getValue(id);
			if (block.m_5456_() instanceof BlockItem item) {
				assertSame(block, item.m_40614_(), id.toString());
				assertEquals(id, ForgeRegistries.ITEMS.getKey(item));
			} else
				itemless.add(id.m_135815_());
		}
		assertEquals(Set.of("perma_frost_portal", "ryumsky_portal"), Set.copyOf(itemless), "portals alone have no item");
	}
}
