/*
 * Tests the elemental damage flow: a hit writes element keys such as ice_damage, fire_damage and
 * electrical_damage into the target's persistent data, and a tick turns those keys into health
 * loss after the target's matching defence. Hits come from zombies holding enchanted items, a
 * player punch, an arrow, a feather launcher projectile, a vex and boss mobs; other tests write
 * keys directly. The through helper repeats the defence curve so expected health can be worked out
 * from the defence the entity holds. Some keys are written by the hit itself and others only on
 * the next tick, so tests read them both before and after a tick.
 */
package net.talrilio.procedures;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.TestWorld;
import net.talrilio.entity.SkyliteFeatherLauncherProjectileEntity;
import net.talrilio.init.TfdModEnchantments;
import net.talrilio.init.TfdModEntities;
import net.talrilio.init.TfdModItems;
import net.talrilio.init.TfdModMobEffects;
import net.talrilio.network.TfdModVariables;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import top.theillusivec4.curios.api.CuriosApi;

/**
 * EntityElementalDamageProcedure on LivingAttackEvent: the attacker's weapon enchantments and kind mark the target;
 * ElementalDamageResolverProcedure deals the marks on the target's tick.
 */
class ElementalDamageTest {
	/**
	 * Entity types built directly with vanilla dimensions, so the spawned mobs are plain zombies
	 * and vexes.
	 */
	static final EntityType<Zombie> ZOMBIE = new EntityType<>(Zombie::new, MobCategory.MONSTER, 0.6F, 1.95F, false, "minecraft:zombie");
	static final EntityType<Vex> VEX = new EntityType<>(Vex::new, MobCategory.MONSTER, 0.4F, 0.8F, false, "minecraft:vex");

	private static ItemStack sword(Enchantment enchantment, int level) {
		// Items.f_42412_ carries any enchantment, including the Flame used on the shooter's held
		// item in the arrow test.
		ItemStack stack = new ItemStack(Items.f_42412_);
		stack.m_41663_(enchantment, level);
		return stack;
	}

	private static double data(Zombie z, String key) {
		return z.getPersistentData().m_128459_(key);
	}

	/** A player's melee hit, as the game deals it: the player is both the direct and the causing entity. */
	private static void punch(ServerPlayer player, Zombie target) {
		// Amount 1 suffices: the tests read the keys the hit writes, not this damage.
		target.m_6469_(new DamageSource(target.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), player), 1);
	}

	@ParameterizedTest
	@CsvSource({ "tfd:ice_aspect, ice_damage, 3", "tfd:electric_aspect, electrical_damage, 3", "minecraft:fire_aspect, fire_damage, 2.25" })
	void aWeaponsAspectMarksTheTargetOneTickAfterAMeleeHit(String id, String key, double expected) {
		ServerLevel level = TestWorld.level();
		// Fire aspect comes from the Enchantments field, the mod's aspects by id; at level 3 ice
		// and electric give 3, fire 2.25.
		Enchantment aspect = id.equals("minecraft:fire_aspect") ? Enchantments.f_44981_ : ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(id));
		Zombie attacker = TestWorld.spawn(ZOMBIE, level, 0, 64, 0);
		Zombie target = TestWorld.spawn(ZOMBIE, level, 1, 64, 0);
		attacker.m_8061_(EquipmentSlot.MAINHAND, sword(aspect, 3));
		attacker.m_7327_(target);
		// The key is still 0 right after the hit, so it is written on the following tick.
		assertEquals(0, data(target, key));
		StandInLoader.tick();
		assertEquals(expected, data(target, key), 1e-9);
	}

	@Test
	void healCutEnchantmentCutsTheTargetsHealingLongerAndHarderByLevel() {
		ServerLevel level = TestWorld.level();
		Zombie attacker = TestWorld.spawn(ZOMBIE, level, 0, 64, 0);
		Zombie target = TestWorld.spawn(ZOMBIE, level, 1, 64, 0);
		attacker.m_8061_(EquipmentSlot.MAINHAND, sword(TfdModEnchantments.HEAL_CUT_ENCHANT.get(), 2));
		attacker.m_7327_(target);
		var cut = target.m_21124_(TfdModMobEffects.HEAL_CUT.get());
		// Level 2 gives HEAL_CUT for 400 ticks at amplifier 1.
		assertEquals(400, cut.m_19557_());
		assertEquals(1, cut.m_19564_());
	}

	@Test
	void anArrowCarriesTheBowsFlameButNotTheMeleeAspects() {
		ServerLevel level = TestWorld.level();
		Zombie shooter = TestWorld.spawn(ZOMBIE, level, 0, 64, 0);
		Zombie target = TestWorld.spawn(ZOMBIE, level, 3, 64, 0);
		// the key waits while the target's fire cooldown runs
		target.getPersistentData().m_128347_("fire_cooldown", 100);
		// Ice aspect 2 and Flame 2 share the shooter's held item; only Flame reaches the target,
		// as 3 fire_damage, while ice_damage stays 0.
		ItemStack bow = sword(TfdModEnchantments.ICE_ASPECT.get(), 2);
		bow.m_41663_(Enchantments.f_44990_, 2);
		shooter.m_8061_(EquipmentSlot.MAINHAND, bow);
		Arrow arrow = new Arrow(level, shooter);
		// The arrow starts one block short of the target at x 3 and moves at 1 per tick, so two
		// ticks are enough to hit.
		arrow.m_6034_(2, 64.5, 0.5);
		arrow.m_20256_(new Vec3(1, 0, 0));
		level.m_7967_(arrow);
		StandInLoader.tick(2);
		assertTrue(target.m_21223_() < target.m_21233_(), "the arrow hits");
		assertEquals(3, data(target, "fire_damage"), 1e-9);
		assertEquals(0, data(target, "ice_damage"));
	}

	@Test
	void anIceBlessedPlayersHitCursesAndRaisesTheIceDamage() {
		ServerLevel level = TestWorld.level();
		ServerPlayer player = TestWorld.player(level);
		// An "Ice" blessing makes the punch add ICE_CURSE at once and leave 2.5 ice_damage after a
		// tick.
		player.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY).ifPresent(v -> v.Blessing = "Ice");
		Zombie target = TestWorld.spawn(ZOMBIE, level, 1, 64, 0);
		punch(player, target);
		assertTrue(target.m_21023_(TfdModMobEffects.ICE_CURSE.get()));
		StandInLoader.tick();
		assertEquals(2.5, data(target, "ice_damage"), 1e-9);
	}

	@Test
	void combustionBraceletAddsAndScalesFireDamage() {
		ServerLevel level = TestWorld.level();
		ServerPlayer player = TestWorld.player(level);
		CuriosApi.getCuriosHelper().setEquippedCurio(player, "bracelet", 0, new ItemStack(TfdModItems.COMBUSTION_BRACELET.get()));
		Zombie target = TestWorld.spawn(ZOMBIE, level, 1, 64, 0);
		// 2 fire_damage and a running cooldown keep the key from being dealt, so the bracelet's
		// change is readable: 2 becomes 2.75.
		target.getPersistentData().m_128347_("fire_damage", 2);
		target.getPersistentData().m_128347_("fire_cooldown", 100);
		punch(player, target);
		StandInLoader.tick();
		assertEquals(2.75, data(target, "fire_damage"), 1e-9);
	}

	@Test
	void vexHitsFreezeAndAllHeavySkyliteTargetsChargeTheAttacker() {
		ServerLevel level = TestWorld.level();
		Vex vex = TestWorld.spawn(VEX, level, 0, 64, 0);
		Zombie target = TestWorld.spawn(ZOMBIE, level, 1, 64, 0);
		vex.m_7327_(target);
		// The vex's hit writes 1.5 ice_damage and a 30-tick MASSIVE_FROST without waiting for a
		// tick.
		assertEquals(1.5, data(target, "ice_damage"));
		assertEquals(30, target.m_21124_(TfdModMobEffects.MASSIVE_FROST.get()).m_19557_());
		target.m_8061_(EquipmentSlot.HEAD, new ItemStack(TfdModItems.HEAVY_SKYLITE_ARMOR_HELMET.get()));
		target.m_8061_(EquipmentSlot.CHEST, new ItemStack(TfdModItems.HEAVY_SKYLITE_ARMOR_CHESTPLATE.get()));
		target.m_8061_(EquipmentSlot.LEGS, new ItemStack(TfdModItems.HEAVY_SKYLITE_ARMOR_LEGGINGS.get()));
		// With three heavy skylite pieces the attacker gets no electrical_damage; the fourth piece
		// makes it 1.
		vex.m_7327_(target);
		assertEquals(0, vex.getPersistentData().m_128459_("electrical_damage"), "one piece missing");
		target.m_8061_(EquipmentSlot.FEET, new ItemStack(TfdModItems.HEAVY_SKYLITE_ARMOR_BOOTS.get()));
		vex.m_7327_(target);
		assertEquals(1, vex.getPersistentData().m_128459_("electrical_damage"));
	}

	private static Zombie struckBy(Mob boss) {
		// Each call spawns a new target, so every boss hit is read on clean data.
		Zombie target = TestWorld.spawn(ZOMBIE, (ServerLevel) boss.m_9236_(), 1, 64, 0);
		boss.m_7327_(target);
		return target;
	}

	@Test
	void bossHitsFollowTheirPhase() {
		ServerLevel level = TestWorld.level();
		Mob beast = TfdModEntities.PERMAFROST_BEAST.get().m_20615_(level);
		// Phase 1 of the beast gives 20 ice_damage, MASSIVE_FROST amplifier 3 and HEAL_CUT
		// amplifier 4; phase 2 gives 9.5, amplifier 1 and no HEAL_CUT.
		beast.getPersistentData().m_128347_("CurrentPhase", 1);
		Zombie first = struckBy(beast);
		assertEquals(20, data(first, "ice_damage"));
		assertEquals(3, first.m_21124_(TfdModMobEffects.MASSIVE_FROST.get()).m_19564_());
		assertEquals(4, first.m_21124_(TfdModMobEffects.HEAL_CUT.get()).m_19564_());
		beast.getPersistentData().m_128347_("CurrentPhase", 2);
		Zombie later = struckBy(beast);
		assertEquals(9.5, data(later, "ice_damage"));
		assertEquals(1, later.m_21124_(TfdModMobEffects.MASSIVE_FROST.get()).m_19564_());
		assertFalse(later.m_21023_(TfdModMobEffects.HEAL_CUT.get()));
		Mob champion = TfdModEntities.PERMAFROST_CHAMPION.get().m_20615_(level);
		assertEquals(7, data(struckBy(champion), "ice_damage"));
		// With the champion's Phase flag set its hit leaves no ice_damage; without it, 7.
		champion.getPersistentData().m_128379_("Phase", true);
		assertEquals(0, data(struckBy(champion), "ice_damage"));
	}

	/** What an element's defence lets through, by the stats screens' curve. */
	private static double through(double damage, double defence) {
		// Positive defence passes 7.5 / (7.5 + defence), zero or below 12.5 / (12.5 + defence), so
		// negative defence lets more through: 4 damage at 2.5 passes 4 * 7.5 / 10 = 3, at -2.5 it
		// passes 4 * 12.5 / 10 = 5.
		return damage * (defence > 0 ? 7.5 / (7.5 + defence) : 12.5 / (12.5 + defence));
	}

	@Test
	void anIceGhoulsHitIsDealtAfterTheDefenceOnTheNextTickAndTheTrueIcylliumSetStoresWhatItKeptOff() {
		ServerLevel level = TestWorld.level();
		ServerPlayer player = TestWorld.player(level);
		player.m_8061_(EquipmentSlot.HEAD, new ItemStack(TfdModItems.TRUE_ICYLLIUM_ARMOR_HELMET.get()));
		player.m_8061_(EquipmentSlot.CHEST, new ItemStack(TfdModItems.TRUE_ICYLLIUM_ARMOR_CHESTPLATE.get()));
		player.m_8061_(EquipmentSlot.LEGS, new ItemStack(TfdModItems.TRUE_ICYLLIUM_ARMOR_LEGGINGS.get()));
		player.m_8061_(EquipmentSlot.FEET, new ItemStack(TfdModItems.TRUE_ICYLLIUM_ARMOR_BOOTS.get()));
		Mob ghoul = TestWorld.spawn(TfdModEntities.ICE_GHOUL.get(), level, 1, 64, 0);
		// One tick lets the per-tick defence sum count the armour before the hit.
		StandInLoader.tick();
		double defence = player.getPersistentData().m_128459_("ice_defence");
		assertTrue(defence > 0);
		ghoul.m_7327_(player);
		float hit = player.m_21223_();
		// The ghoul's hit writes 4 ice_damage at once; health is read before the tick that deals
		// it.
		assertEquals(4, player.getPersistentData().m_128459_("ice_damage"));
		StandInLoader.tick();
		assertEquals(hit - through(4, defence), player.m_21223_(), 1e-5);
		assertEquals(0, player.getPersistentData().m_128459_("ice_damage"));
		// The chestplate's tag must hold what the defence kept off: 4 minus the part that got
		// through.
		assertEquals(4 - through(4, defence), player.m_6844_(EquipmentSlot.CHEST).m_41783_().m_128459_("stored"), 1e-9);
	}

	@Test
	void aKeyThatWouldLeaveNoHealthRunsTheElementsExecution() {
		Zombie zombie = TestWorld.spawn(ZOMBIE, TestWorld.level(), 0, 64, 0);
		// 3 health against 3 ice_damage would leave nothing, so the zombie must die by damage type
		// f_268444_ and IceExecution must read false afterwards.
		zombie.m_21153_(3);
		zombie.getPersistentData().m_128347_("ice_damage", 3);
		StandInLoader.tick();
		assertTrue(zombie.m_21224_());
		assertTrue(zombie.m_21225_().m_276093_(DamageTypes.f_268444_));
		assertFalse(zombie.getPersistentData().m_128471_("IceExecution"));
	}

	@Test
	void aKeyWrittenWhileTheCooldownRunsWaitsForIt() {
		Zombie zombie = TestWorld.spawn(ZOMBIE, TestWorld.level(), 0, 64, 0);
		zombie.getPersistentData().m_128347_("fire_damage", 2);
		// The first key is dealt on the first tick; fire_cooldown_base 0.85 then holds a new key
		// for 16 ticks, and the 17th deals it.
		zombie.getPersistentData().m_128347_("fire_cooldown_base", 0.85);
		StandInLoader.tick();
		float dealt = zombie.m_21223_();
		assertEquals(zombie.m_21233_() - through(2, data(zombie, "fire_defence")), dealt, 1e-5);
		zombie.getPersistentData().m_128347_("fire_damage", 2);
		StandInLoader.tick(16);
		assertEquals(2, data(zombie, "fire_damage"));
		assertEquals(dealt, zombie.m_21223_());
		StandInLoader.tick();
		assertEquals(0, data(zombie, "fire_damage"));
	}

	@Test
	void aFeatherLauncherHitJumpsOnceToTheNearestOtherMobWithSeventyPercent() {
		ServerLevel level = TestWorld.level();
		Zombie shooter = TestWorld.spawn(ZOMBIE, level, 0, 64, 0);
		Zombie target = TestWorld.spawn(ZOMBIE, level, 0, 64, 3);
		Zombie near = TestWorld.spawn(ZOMBIE, level, 1, 64, 3);
		shooter.m_146922_(0);
		SkyliteFeatherLauncherProjectileEntity.shoot(level, shooter, level.m_213780_(), 1, 0, 0);
		StandInLoader.tick(3);
		// After three ticks the target holds electrical_ricochet_base 3, and the nearest other
		// zombie has lost 70 percent of 0.8 after its electrical defence; both electrical_damage
		// keys are then 0.
		assertEquals(3, data(target, "electrical_ricochet_base"));
		assertEquals(near.m_21233_() - through(0.8 * 0.7, data(near, "electrical_defence")), near.m_21223_(), 1e-5);
		assertEquals(0, data(target, "electrical_damage"));
		assertEquals(0, data(near, "electrical_damage"));
	}
}
