/*
 * Drives the mod's armour sets, curios, foods, music discs and used items through the entry points
 * the game uses, then checks the values they leave behind. Most tests make a fresh player with
 * TestWorld.player, equip or hand it an item, advance the world with StandInLoader.tick, and read
 * the player's persistent-data doubles, its PlayerVariables or the level's WorldVariables. The
 * helpers item, holding, use, num and said come from WeaponsTest by static import, so a change to
 * them there changes these tests too. wear and vars are the only helpers defined here.
 * armourSetKeyReleasesTheStoredIceDamage alone works on StandInLoader.player and restores that
 * player in a finally block.
 */
package net.talrilio.item;

import static net.talrilio.item.WeaponsTest.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.loading.StandInLoader;
import net.talrilio.TestWorld;
import net.talrilio.entity.IceChampionSpawnEntity;
import net.talrilio.init.TfdModEntities;
import net.talrilio.init.TfdModItems;
import net.talrilio.init.TfdModKeyMappings;
import net.talrilio.init.TfdModMobEffects;
import net.talrilio.network.ArmorSetMessage;
import net.talrilio.network.TfdModVariables;
import net.talrilio.network.TfdModVariables.PlayerVariables;
import net.talrilio.network.TfdModVariables.WorldVariables;
import top.theillusivec4.curios.api.CuriosApi;

/** Armour, curios, foods and the other worn or used gear, started as the game starts them. */
class GearTest {
	/**
	 * JUnit builds a new instance for each test method, so each test reads TestWorld.level() again
	 * into this field; the tests then add players and entities to that level.
	 */
	private final ServerLevel level = TestWorld.level();

	/**
	 * Returns null through orElse when the capability is absent, and every caller dereferences the
	 * result at once, so a player without the capability fails with a NullPointerException rather
	 * than a clean assertion.
	 */
	private static PlayerVariables vars(ServerPlayer p) {
		return p.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** Puts each piece of the set in the slot the piece itself names. */
	private static void wear(LivingEntity e, String set) {
		// Builds each registry id as set + "_" + piece, so "true_icyllium_armor" gives
		// "true_icyllium_armor_helmet"; the cast to ArmorItem throws if any of the four ids names
		// something else.
		for (String piece : new String[] { "helmet", "chestplate", "leggings", "boots" }) {
			ArmorItem armor = (ArmorItem) item(set + "_" + piece);
			e.m_8061_(armor.m_40402_(), new ItemStack(armor));
		}
	}

	/**
	 * Each row gives the ice, fire and electrical defence the full set should leave; a set with no
	 * value for an element expects 0, so padded_leather checks that only ice_defence, 2.8, is set.
	 */
	@ParameterizedTest
	@CsvSource({ "padded_leather, 2.8, 0, 0", "metal_snow, 4.9, -0.85, 0", "true_icyllium_armor, 7.6, -1.45, 0", "ice_vessel, 13.25, -2.25, 0",
			"redstone_powered_copper, 0, 0, 2.15", "light_skylite, 0, 1.4, 1.8", "heavy_skylite_armor, 0, 3.5, 3.5" })
	void wornArmourSetGivesItsElementalDefences(String set, double ice, double fire, double electrical) {
		ServerPlayer p = TestWorld.player(level);
		wear(p, set);
		// One tick is enough for the set's logic to write the defence keys, and the tolerance of
		// 1e-6 absorbs the sums of fractional values such as 13.25 and -2.25.
		StandInLoader.tick(1);
		assertTrue(p.m_21230_() > 0);
		assertEquals(ice, num(p, "ice_defence"), 1e-6);
		assertEquals(fire, num(p, "fire_defence"), 1e-6);
		assertEquals(electrical, num(p, "electrical_defence"), 1e-6);
	}

	@Test
	void trueIcylliumChestplateStoresDeflectedIceDamageOnlyInAFullSet() {
		ServerPlayer p = TestWorld.player(level);
		wear(p, "true_icyllium_armor");
		// Keeps a handle on the chest stack so its "stored" tag can still be read after the helmet
		// is removed.
		ItemStack chest = p.m_6844_(EquipmentSlot.CHEST);
		p.getPersistentData().m_128347_("deflected_ice_damage", 75);
		StandInLoader.tick(1);
		assertEquals(75, chest.m_41783_().m_128459_("stored"));
		assertEquals(0, num(p, "deflected_ice_damage"));
		// said joins all client messages with "|", so contains finds this text whichever message
		// carries it.
		assertTrue(said(p).contains("Stored Damage: 10 §bSelf Damage:2"));
		// Breaking the set by emptying the head slot: the next 30 deflected points are cleared
		// from the player but not added, so "stored" stays at 75.
		p.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
		p.getPersistentData().m_128347_("deflected_ice_damage", 30);
		StandInLoader.tick(1);
		assertEquals(75, chest.m_41783_().m_128459_("stored"));
		assertEquals(0, num(p, "deflected_ice_damage"));
	}

	@Test
	void armourSetKeyReleasesTheStoredIceDamage() {
		// Uses StandInLoader.player rather than a fresh player, which is why the finally block
		// puts back the four saved stacks, removes the effects and zeroes ice_damage.
		ServerPlayer p = StandInLoader.player();
		ServerLevel world = (ServerLevel) p.m_9236_();
		EquipmentSlot[] slots = { EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET };
		ItemStack[] before = new ItemStack[4];
		for (int i = 0; i < 4; i++)
			before[i] = p.m_6844_(slots[i]);
		wear(p, "true_icyllium_armor");
		ItemStack chest = p.m_6844_(EquipmentSlot.CHEST);
		// 150 is above the 100 that the next test shows is still too little, so the key press
		// should go through.
		chest.m_41784_().m_128347_("stored", 150);
		LivingEntity near = TestWorld.spawn(TfdModEntities.TRAINING_DUMMY.get(), world, (int) p.m_20185_(), (int) p.m_20186_(), (int) p.m_20189_() + 3);
		try {
			// Press then release of the key mapping: the checks after it expect the release to
			// have moved all 150 from "stored" to "using" and applied the two effects.
			TfdModKeyMappings.ARMOR_SET.m_7249_(true);
			TfdModKeyMappings.ARMOR_SET.m_7249_(false);
			assertEquals(4, p.m_21124_(MobEffects.f_19597_).m_19564_());
			assertEquals(1, p.m_21124_(TfdModMobEffects.ICE_RESISTANCE.get()).m_19564_());
			assertEquals(0, chest.m_41783_().m_128459_("stored"));
			assertEquals(150, chest.m_41783_().m_128459_("using"));
			// After 40 ticks the 150 in "using" has been dealt out: 150 / 7.5 = 20 ice damage on
			// the dummy three blocks away and 150 / 50 = 3 on the wearer.
			StandInLoader.tick(40);
			assertEquals(150 / 7.5, num(near, "ice_damage"), 1e-9);
			assertEquals(150 / 50.0, num(p, "ice_damage"), 1e-9);
		} finally {
			for (int i = 0; i < 4; i++)
				p.m_8061_(slots[i], before[i]);
			p.m_21195_(MobEffects.f_19597_);
			p.m_21195_(MobEffects.f_19606_);
			p.m_21195_(TfdModMobEffects.ICE_RESISTANCE.get());
			p.getPersistentData().m_128347_("ice_damage", 0);
			near.m_146870_();
		}
	}

	@Test
	void armourSetKeyNeedsTheFullSetAndMoreThanAHundredStored() {
		ServerPlayer p = TestWorld.player(level);
		wear(p, "true_icyllium_armor");
		p.m_6844_(EquipmentSlot.CHEST).m_41784_().m_128347_("stored", 100);
		// Calls the message handler directly instead of going through the key mapping; with
		// exactly 100 stored it answers with the "not enough" message and applies no effect.
		ArmorSetMessage.pressAction(p, 0, 0);
		assertTrue(said(p).contains("you don't have enough ice energy stored."));
		assertTrue(p.m_21220_().isEmpty());
		p.m_6844_(EquipmentSlot.CHEST).m_41784_().m_128347_("stored", 101);
		// With 101 stored but the boots gone, the press does nothing, not even the message check
		// result differs: no effects and "stored" unchanged at 101.
		p.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
		ArmorSetMessage.pressAction(p, 0, 0);
		assertTrue(p.m_21220_().isEmpty());
		assertEquals(101, p.m_6844_(EquipmentSlot.CHEST).m_41783_().m_128459_("stored"));
	}

	@Test
	void iceBloodRingWornHealsAFifthOfTheLossThenMends() {
		ServerPlayer p = TestWorld.player(level);
		ItemStack ring = new ItemStack(TfdModItems.ICE_BLOOD_RING.get());
		// Equips the ring in the curios "ring" slot at index 0; a tick later the ring's HighHP tag
		// holds the player's full 20 health.
		CuriosApi.getCuriosHelper().setEquippedCurio(p, "ring", 0, ring);
		StandInLoader.tick(1);
		assertEquals(20, ring.m_41783_().m_128459_("HighHP"));
		// Dropping health from 20 to 10 loses 10; a fifth of that is 2, so after one tick health
		// is 12, and the value read by m_41773_ is 60.
		p.m_21153_(10);
		StandInLoader.tick(1);
		assertEquals(12, p.m_21223_(), 1e-4);
		assertEquals(60, ring.m_41773_());
		// while damaged the ring only follows health and mends a point a tick
		p.m_21153_(5);
		// Two ticks take the value from 60 to 58; health stays at 5 and HighHP follows it down to
		// 5 instead of healing.
		StandInLoader.tick(2);
		assertEquals(5, p.m_21223_(), 1e-4);
		assertEquals(58, ring.m_41773_());
		assertEquals(5, ring.m_41783_().m_128459_("HighHP"));
	}

	@Test
	void iceBloodRingCarriedHealsByThePlayersHighestHealth() {
		ServerPlayer p = TestWorld.player(level);
		// Carried in the inventory rather than worn, the ring keeps HighHP in the player's
		// persistent data, not in its own tag: 10 lost from 20 heals 2 to 12, and HighHP then
		// tracks the new 12.
		p.m_150109_().m_36054_(new ItemStack(TfdModItems.ICE_BLOOD_RING.get()));
		StandInLoader.tick(1);
		assertEquals(20, num(p, "HighHP"));
		p.m_21153_(10);
		StandInLoader.tick(1);
		assertEquals(12, p.m_21223_(), 1e-4);
		assertEquals(12, num(p, "HighHP"), 1e-4);
	}

	@ParameterizedTest
	@CsvSource({ "icyllium_necklace, 0.75, -0.15", "blizzard_necklace, 1.35, -0.2", "avariel_necklace, 2, -0.25", "heat_bracelet, 0.75, 0.35" })
	void wornCurioAddsItsDefences(String id, double ice, double fire) {
		ServerPlayer p = TestWorld.player(level);
		// The curios slot id is the text after the last underscore of the item id, so
		// "icyllium_necklace" goes to "necklace" and "heat_bracelet" to "bracelet".
		CuriosApi.getCuriosHelper().setEquippedCurio(p, id.substring(id.lastIndexOf('_') + 1), 0, new ItemStack(item(id)));
		StandInLoader.tick(1);
		assertEquals(ice, num(p, "ice_defence"), 1e-6);
		assertEquals(fire, num(p, "fire_defence"), 1e-6);
	}

	/** Curios puts an item only in the slot whose curios item tag the mod's data gives it. */
	@Test
	void necklaceGoesIntoTheNecklaceSlotOnly() {
		ServerPlayer p = TestWorld.player(level);
		// The necklace offered to the "ring" slot is not found afterwards, while the same call
		// with "necklace" puts it where findEquippedCurio sees it.
		CuriosApi.getCuriosHelper().setEquippedCurio(p, "ring", 0, new ItemStack(TfdModItems.AVARIEL_NECKLACE.get()));
		assertFalse(CuriosApi.getCuriosHelper().findEquippedCurio(TfdModItems.AVARIEL_NECKLACE.get(), p).isPresent());
		CuriosApi.getCuriosHelper().setEquippedCurio(p, "necklace", 0, new ItemStack(TfdModItems.AVARIEL_NECKLACE.get()));
		assertTrue(CuriosApi.getCuriosHelper().findEquippedCurio(TfdModItems.AVARIEL_NECKLACE.get(), p).isPresent());
	}

	@Test
	void avarielNecklaceSummonsTheChampionAndABlizzardAndSwitchesSpeakersMusic() {
		ServerPlayer p = holding(level, TfdModItems.AVARIEL_NECKLACE.get());
		// Three bystanders: listener carries speakers, replacing carries speakers with
		// TFDMusicReplace set, deaf carries none; only the first two should ever get the Avariel
		// music.
		ServerPlayer listener = TestWorld.player(level), deaf = TestWorld.player(level), replacing = TestWorld.player(level);
		listener.m_150109_().m_36054_(new ItemStack(TfdModItems.FORGOTTEN_SPEAKERS.get()));
		replacing.m_150109_().m_36054_(new ItemStack(TfdModItems.FORGOTTEN_SPEAKERS.get()));
		vars(replacing).TFDMusicReplace = true;
		// One use switches replacing's music at once, while listener waits with TFDMusicWait of
		// 1000 and gets "AvarielStart" and the lock only after two more ticks.
		use(p);
		assertEquals("AvarielStart", vars(replacing).TFDMusic);
		assertEquals("None", vars(listener).TFDMusic);
		// Finds the summoned spawn entity within 9 blocks of the origin and expects it at y 2; the
		// use also starts snowing with blizzard_time 12000 and blizzard_Start 700.
		IceChampionSpawnEntity spawn = level.m_6443_(IceChampionSpawnEntity.class, new AABB(-9, -9, -9, 9, 9, 9), e -> true).get(0);
		assertEquals(2, spawn.m_20186_(), 1e-9);
		WorldVariables world = WorldVariables.get(level);
		assertTrue(world.Perma_Frost_Snowing);
		assertEquals(12000, world.blizzard_time);
		assertEquals(700, world.blizzard_Start);
		// The held necklace's m_41773_ must read one below its m_41776_ after a single use.
		assertEquals(p.m_21205_().m_41776_() - 1, p.m_21205_().m_41773_());
		assertEquals(1000, vars(listener).TFDMusicWait);
		StandInLoader.tick(2);
		assertEquals("AvarielStart", vars(listener).TFDMusic);
		assertTrue(vars(listener).TFDMusicLock);
		assertEquals("None", vars(deaf).TFDMusic);
	}

	@Test
	void avarielNecklaceSummonsNothingOnPeacefulOrWhileAChampionIsNear() {
		ServerPlayer p = holding(level, TfdModItems.AVARIEL_NECKLACE.get());
		// On PEACEFUL the use starts no snow; NORMAL is set back before the second case so that
		// only the nearby champion blocks it.
		level.m_6106_().difficulty = Difficulty.PEACEFUL;
		use(p);
		assertFalse(WorldVariables.get(level).Perma_Frost_Snowing);
		level.m_6106_().difficulty = Difficulty.NORMAL;
		// A spawn entity placed at (50, 0, 50) is enough to block the summon, and the count of 1
		// within 99 blocks shows no second one was added.
		TestWorld.spawn(TfdModEntities.ICE_CHAMPION_SPAWN.get(), level, 50, 0, 50);
		use(p);
		assertFalse(WorldVariables.get(level).Perma_Frost_Snowing);
		assertEquals(1, level.m_6443_(IceChampionSpawnEntity.class, new AABB(-99, -99, -99, 99, 99, 99), e -> true).size());
	}

	@Test
	void snowingCharmTogglesTheSnow() {
		ServerPlayer p = holding(level, TfdModItems.SNOWING_CHARM.get());
		// Sets blizzard_time to 100 first; the first use turns snow on with 3700 and a start of
		// 2400, and the second use turns it off and zeroes blizzard_time.
		WorldVariables.get(level).blizzard_time = 100;
		use(p);
		WorldVariables world = WorldVariables.get(level);
		assertTrue(world.Perma_Frost_Snowing);
		assertEquals(3700, world.blizzard_time);
		assertEquals(2400, world.blizzard_Start);
		use(p);
		assertFalse(world.Perma_Frost_Snowing);
		assertEquals(0, world.blizzard_time);
	}

	/**
	 * Gives the food a stack of two so one is left after eating, sets 10 through m_36324_ so a
	 * rise can be seen, uses it and runs 40 ticks before the caller checks the results.
	 */
	private static ServerPlayer eat(ServerLevel level, Item food) {
		ServerPlayer p = holding(level, food);
		p.m_21205_().m_41764_(2);
		p.m_36324_().m_38705_(10);
		use(p);
		StandInLoader.tick(40);
		return p;
	}

	@Test
	void eatingAFrozenPeachRaisesFrostAndMaxFrost() {
		ServerPlayer p = eat(level, TfdModItems.FROZEN_PEACH.get());
		assertEquals(1, p.m_21205_().m_41613_());
		assertTrue(p.m_36324_().m_38702_() > 10);
		assertEquals(10, vars(p).Frost, 1e-9);
		assertEquals(130, vars(p).Max_Frost, 1e-9);
	}

	@ParameterizedTest
	@CsvSource({ "frozen_meat", "frozen_peach_salad", "icyllium_peach", "enchanted_icyllium_peach", "enchanted_icyllium_tutan", "mush_cap", "cooked_mush_cap" })
	void eachFoodRunsItsEatenProcedure(String id) {
		ServerPlayer p = eat(level, item(id));
		assertEquals(1, p.m_21205_().m_41613_());
		switch (id) {
		case "frozen_meat" -> {
			assertEquals(32, vars(p).Frost, 1e-9);
			assertTrue(p.getPersistentData().m_128471_("SummonPermafrostBeast"));
		}
		case "frozen_peach_salad" -> assertEquals(138, vars(p).Max_Frost, 1e-9);
		case "icyllium_peach" -> assertEquals(1, p.m_21124_(TfdModMobEffects.ICE_RESISTANCE.get()).m_19564_());
		case "enchanted_icyllium_peach", "enchanted_icyllium_tutan" -> assertEquals(4, p.m_21124_(TfdModMobEffects.ICE_RESISTANCE.get()).m_19564_());
		default -> assertTrue(p.m_21023_(MobEffects.f_19614_));
		}
	}

	@Test
	void iceHeartIsUsedUpOnceAndSetsTheFrozenHeart() {
		ServerPlayer p = holding(level, TfdModItems.ICE_HEART.get());
		// Two hearts in the stack: the first use consumes one and sets both frozen_hearth and
		// frozen_heart; the second use, with frozen_heart already set, consumes nothing.
		p.m_21205_().m_41764_(2);
		use(p);
		assertTrue(vars(p).frozen_hearth);
		assertTrue(p.getPersistentData().m_128471_("frozen_heart"));
		assertEquals(1, p.m_21205_().m_41613_());
		use(p);
		assertEquals(1, p.m_21205_().m_41613_());
		// the heart's ritual rewards at its 80th tick and ends at its 120th
		StandInLoader.tick(80);
		assertEquals(24, p.m_21233_(), 1e-6);
		// The ritual's reward raises m_21233_ to 24 and Max_Frost to 3628, and fills Frost to that
		// same Max_Frost.
		assertEquals(128 + 3500, vars(p).Max_Frost, 1e-9);
		assertEquals(vars(p).Max_Frost, vars(p).Frost, 1e-9);
		StandInLoader.tick(40);
		assertFalse(p.getPersistentData().m_128471_("frozen_heart"));
	}

	@Test
	void pigmyWarHornFlagsThePigmyItIsUsedOnAndCountsItAsASlay() {
		ServerPlayer p = holding(level, TfdModItems.PIGMY_WAR_HORN.get());
		LivingEntity pigmy = TestWorld.spawn(TfdModEntities.PIGMY.get(), level, 1, 0, 0);
		// Calls the horn item's m_6880_ directly with the pigmy as target, so one call both tags
		// the pigmy with PigmyHorn and raises PigmySlayCount to 1.
		p.m_21205_().m_41720_().m_6880_(p.m_21205_(), p, pigmy, InteractionHand.MAIN_HAND);
		assertTrue(pigmy.getPersistentData().m_128471_("PigmyHorn"));
		assertEquals(1, vars(p).PigmySlayCount);
	}

	@ParameterizedTest
	@CsvSource({ "ice_golem_disk, abandoned_guardian", "ice_champion_disk, ice.champion.vessel", "avariel_disk, ice.champion.real",
			"ice_phoenix_music_disk, boss_theme.ice.phoenix", "permafrost_beast_disk, permafrost_beast_phase_one", "pigmy_god_slayer_disk, boss_theme.pigmy" })
	void musicDiscPlaysItsRegisteredSound(String id, String sound) {
		// Each disc must be a RecordItem whose m_41459_ reads 1 and whose sound id is the given
		// name in the "tfd" namespace, such as tfd:boss_theme.pigmy.
		RecordItem disc = (RecordItem) item(id);
		assertEquals(1, disc.m_41459_());
		assertEquals(new ResourceLocation("tfd", sound), disc.sound().m_11660_());
	}
}
