/*
 * Tests how the five defence keys, ice, fire, electrical, water and earth, are set in persistent
 * data. A player's values are recomputed each tick from armour, enchantments, curios, effects,
 * blessing and blizzard state, so removing gear lowers them on the next tick. Other entities get
 * values once, when added to a level: listed mob kinds get fixed sets and the rest are worked out
 * from biome, size and flags. The defences helper reads all five in one fixed order so each test
 * compares a single array.
 */
package net.talrilio.procedures;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.fml.loading.StandInLoader;
import net.talrilio.TestWorld;
import net.talrilio.init.TfdModEnchantments;
import net.talrilio.init.TfdModItems;
import net.talrilio.init.TfdModMobEffects;
import net.talrilio.network.TfdModVariables;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import top.theillusivec4.curios.api.CuriosApi;

/** Elemental defences: seeded when an entity joins a level, and a player's summed every tick by IceDefenseProcedure. */
class ElementalDefencesTest {
	static final ResourceKey<Level> PERMA_FROST = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("tfd:perma_frost"));

	private static double[] defences(Entity e) {
		// This order is the order of every expected array below.
		String[] keys = { "ice_defence", "fire_defence", "electrical_defence", "water_defence", "earth_defence" };
		double[] values = new double[keys.length];
		for (int i = 0; i < keys.length; i++)
			values[i] = e.getPersistentData().m_128459_(keys[i]);
		return values;
	}

	@Test
	void aPlayersDefencesAreSummedFromGearEachTickAndNeverBuildUp() {
		ServerPlayer player = TestWorld.player(TestWorld.level());
		player.m_8061_(EquipmentSlot.HEAD, new ItemStack(TfdModItems.METAL_SNOW_HELMET.get()));
		player.m_8061_(EquipmentSlot.CHEST, new ItemStack(TfdModItems.REDSTONE_POWERED_COPPER_CHESTPLATE.get()));
		CuriosApi.getCuriosHelper().setEquippedCurio(player, "necklace", 0, new ItemStack(TfdModItems.ICYLLIUM_NECKLACE.get()));
		player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 100, 0));
		player.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY).ifPresent(v -> v.frozen_hearth = true);
		StandInLoader.tick(2);
		// Two ticks must give single-tick values; after helmet and necklace come off only 1 ice, 5
		// fire and 0.85 electrical remain, so nothing builds up across ticks.
		assertArrayEquals(new double[] { 0.9 + 0.75 + 1, -0.1 - 0.15 + 5, 0.85, 0, 0 }, defences(player), 1e-9);
		player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
		CuriosApi.getCuriosHelper().setEquippedCurio(player, "necklace", 0, ItemStack.f_41583_);
		StandInLoader.tick();
		assertArrayEquals(new double[] { 1, 5, 0.85, 0, 0 }, defences(player), 1e-9);
	}

	@Test
	void freezeResistanceAndFireProtectionOnArmourCountAQuarterPerLevel() {
		ServerPlayer player = TestWorld.player(TestWorld.level());
		ItemStack helmet = new ItemStack(Items.f_42407_);
		helmet.m_41663_(TfdModEnchantments.FREEZE_RESISTANCE.get(), TfdModEnchantments.FREEZE_RESISTANCE.get().m_6586_()); // its top level, IV
		helmet.m_41663_(Enchantments.f_44966_, 2);
		ItemStack boots = new ItemStack(Items.f_42463_);
		boots.m_41663_(TfdModEnchantments.FREEZE_RESISTANCE.get(), 1);
		player.m_8061_(EquipmentSlot.HEAD, helmet);
		player.m_8061_(EquipmentSlot.FEET, boots);
		StandInLoader.tick();
		assertEquals(0.15 + 1 + 0.15 + 0.25, player.getPersistentData().m_128459_("ice_defence"), 1e-9);
		assertEquals(0.5, player.getPersistentData().m_128459_("fire_defence"), 1e-9);
	}

	/** The Ice blessing multiplies before the blizzard penalty, which shrinks positive and deepens negative totals by difficulty. */
	@ParameterizedTest
	@CsvSource({ "true, PEACEFUL, 3, Ice, 6", "true, EASY, 3, Ice, 4.875", "true, NORMAL, 3, Ice, 4.5125", "true, HARD, 3, Ice, 4.185",
			"true, NORMAL, -1, '', -1.3125", "true, HARD, 0, '', -0.385", "false, HARD, 3, Ice, 6" })
	void blessingAndBlizzardShapeIceDefence(boolean permaFrost, Difficulty difficulty, int resistance, String blessing, double expected) {
		// Snowing with blizzard_time 1000 is set in every row, so only the level decides whether
		// the blizzard penalty applies: the Perma Frost row gives 4.185 at HARD, the other level
		// 6.
		ServerLevel level = permaFrost ? TestWorld.level(PERMA_FROST) : TestWorld.level();
		level.m_6106_().difficulty = difficulty;
		TfdModVariables.WorldVariables vars = TfdModVariables.WorldVariables.get(level);
		vars.Perma_Frost_Snowing = true;
		vars.blizzard_time = 1000;
		ServerPlayer player = TestWorld.player(level);
		player.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY).ifPresent(v -> v.Blessing = blessing);
		// A resistance of -1 in the rows means no ICE_RESISTANCE effect at all.
		if (resistance >= 0)
			player.m_7292_(new MobEffectInstance(TfdModMobEffects.ICE_RESISTANCE.get(), 100, resistance));
		StandInLoader.tick();
		assertEquals(expected, player.getPersistentData().m_128459_("ice_defence"), 1e-9);
	}

	@Test
	void aZombieJoiningGetsItsListedDefencesOnly() {
		Zombie zombie = TestWorld.spawn(new EntityType<>(Zombie::new, MobCategory.MONSTER, 0.6F, 1.95F, false, "minecraft:zombie"), TestWorld.level(), 0, 64, 0);
		// A zombie gets fire -1 and electrical 2, the other three staying 0.
		assertArrayEquals(new double[] { 0, -1, 2, 0, 0 }, defences(zombie));
	}

	@Test
	void eachListedKindGetsItsOwnDefencesADrownedNotAZombies() {
		ServerLevel level = TestWorld.level();
		Drowned drowned = TestWorld.spawn(new EntityType<>(Drowned::new, MobCategory.MONSTER, 0.6F, 1.95F, false, "minecraft:drowned"), level, 0, 64, 0);
		assertArrayEquals(new double[] { 0, 2, -2, 0, 0 }, defences(drowned));
		Blaze blaze = TestWorld.spawn(new EntityType<>(Blaze::new, MobCategory.MONSTER, 0.6F, 1.8F, true, "minecraft:blaze"), level, 0, 64, 0);
		assertArrayEquals(new double[] { 0, 0, 1, -2, 0 }, defences(blaze));
	}

	@Test
	void otherEntitiesAreSeededFromBiomeSizeAndFlagsOnceAndPlayersNever() {
		ServerLevel level = TestWorld.level();
		// The biome built with 0.0F gives the 0 in the comment's biome term.
		level.biome = new Holder.Reference<>(ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("worldgen/biome")), new ResourceLocation("snowy_plains")), new Biome(0.0F));
		Vex vex = new EntityType<>(Vex::new, MobCategory.MONSTER, 0.4F, 0.8F, true, "minecraft:vex").m_20615_(level);
		vex.m_20242_(true);
		level.m_7967_(vex);
		// ice: biome (0 + 0.25) * -3 + 1, -2 fire immune, -2 no gravity, + (w + h) / 4
		assertArrayEquals(new double[] { 0.25 - 4 + 0.3, 5 - 0.03, -2 + 0.18, -1.5 + 0.21, -0.02 }, defences(vex), 1e-6);
		Vex again = new EntityType<>(Vex::new, MobCategory.MONSTER, 0.4F, 0.8F, false, "minecraft:vex").m_20615_(level);
		// An earth_defence written before the vex is added keeps its 3, and the other keys stay 0,
		// so seeding happens only once.
		again.getPersistentData().m_128347_("earth_defence", 3);
		level.m_7967_(again);
		assertArrayEquals(new double[] { 0, 0, 0, 0, 3 }, defences(again));
		// A joining player gets all five at 0; its values come only from the tick sum.
		assertArrayEquals(new double[5], defences(TestWorld.player(level)));
	}
}
