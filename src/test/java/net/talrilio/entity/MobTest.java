/*
 * Exercises the mod's mobs in a test world from TestWorld. Each test spawns entities, sets
 * persistent-data keys or places blocks, advances server ticks, then reads back persistent-data
 * numbers, goal checks or spawn-placement verdicts. The private helpers resolve entity types by
 * tfd id, read a double from persistent data, deal damage with an attacker as cause, and ask a
 * type's registered spawn placement whether a natural spawn would pass at a block. In the ticking
 * tests, targets and keys are set before the ticks run, because the asserted counters and damage
 * keys only change during those ticks.
 */
package net.talrilio.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.TestWorld;
import net.talrilio.init.TfdModBlocks;
import net.talrilio.init.TfdModEntities;
import net.talrilio.init.TfdModItems;

/** Mobs: spawn profiles, natural spawn conditions, the non-boss behaviours and the training dummies. */
class MobTest {
	/**
	 * Resolves an id in the tfd namespace through the Forge entity-type registry, so the parameter
	 * tables can name mobs by their plain id.
	 */
	private static EntityType<?> type(String id) {
		return ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("tfd", id));
	}

	/**
	 * Reads a double from the entity's persistent NBT, where the defence, damage and counter keys
	 * checked in these tests are kept.
	 */
	private static double nbt(Entity e, String key) {
		return e.getPersistentData().m_128459_(key);
	}

	/**
	 * Builds a damage source from the level's damage-type registry with the attacker as its cause,
	 * so on-hurt behaviour that reacts to who hit it sees that entity.
	 */
	private static void hurtBy(LivingEntity target, Entity attacker, float amount) {
		target.m_6469_(new DamageSource(target.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), attacker), amount);
	}

	/**
	 * Only evaluates the placement rule registered for the type at this position, with the level's
	 * own random source; nothing is spawned.
	 */
	private static boolean spawnable(String id, ServerLevel level, int x, int y, int z) {
		return SpawnPlacements.m_217074_(type(id), level, MobSpawnType.NATURAL, new BlockPos(x, y, z), level.f_46441_);
	}

	@Test
	void spawnedYetiCarriesItsDefences() {
		// The four defences are compared as one array so a failure shows all of them together,
		// negative values included.
		YetiEntity yeti = TestWorld.spawn(TfdModEntities.YETI.get(), TestWorld.level(), 0, 64, 0);
		assertArrayEquals(new double[] { 4, 2, -1, -2 }, new double[] { nbt(yeti, "ice_defence"), nbt(yeti, "water_defence"), nbt(yeti, "fire_defence"), nbt(yeti, "electrical_defence") });
	}

	/** Each spawn procedure writes its own profile, and the join-time defaults leave it untouched. */
	@ParameterizedTest
	@CsvSource({ "tundra_wolf, earth_defence, 2.5", "harpy, electrical_defence, -1", "physical_spirit, water_defence, -1.5", "snowincho, fire_defence, -1", "mushriam, ice_defence, -1",
			"ice_ghoul, water_defence, 0.75", "armored_training_ice_dummy, ice_defence, 20" })
	void spawnProfiles(String id, String key, double expected) {
		// The id is passed as the assertion message so a failing row names its mob.
		Entity mob = TestWorld.spawn(type(id), TestWorld.level(), 0, 64, 0);
		assertEquals(expected, nbt(mob, key), id);
	}

	@Test
	void iceGhoulIsArmedWithOneOfItsBladesOrNothing() {
		// The empty stack's item covers the unarmed case. Twenty spawns at different x give the
		// random pick several draws; the test shows that no other item ever appears, not that
		// every option does.
		List<Item> allowed = List.of(ItemStack.f_41583_.m_41720_(), TfdModItems.ICYLLIUM_SWORD.get(), TfdModItems.SNOWY_SWORD.get(), TfdModItems.FROSLOG_SPEAR.get(), TfdModItems.MENDALUM_SWORD.get(),
				TfdModItems.TRUE_ICE_SWORD.get());
		ServerLevel level = TestWorld.level();
		for (int i = 0; i < 20; i++)
			assertTrue(allowed.contains(TestWorld.spawn(TfdModEntities.ICE_GHOUL.get(), level, i, 64, 0).m_21205_().m_41720_()));
	}

	@Test
	void tundraWolfSpawnsOnlyUnderOpenSkyOutsideThePalace() {
		ServerLevel level = TestWorld.level();
		// At x 100, z 100 the sky is open and the spawn passes. At x 55, z 0 it fails even with
		// open sky, because that spot is inside the palace square.
		assertTrue(spawnable("tundra_wolf", level, 100, 64, 100));
		assertFalse(spawnable("tundra_wolf", level, 55, 64, 0), "inside the palace square");
		// Compressed snow six blocks above the tested spot covers its sky; this is the only change
		// between the first check and the last.
		level.m_7731_(new BlockPos(100, 70, 100), TfdModBlocks.COMPRESSED_SNOW.get().m_49966_(), 3);
		assertFalse(spawnable("tundra_wolf", level, 100, 64, 100), "under a roof");
	}

	@Test
	void otherNaturalSpawnConditions() {
		ServerLevel level = TestWorld.level();
		// Snowincho fails at y 62 and passes at y 63. The pigmy fails at y 32 while the dart
		// thrower passes at y 33. The physical spirit passes in the default level but not in the
		// tfd:perma_frost dimension.
		assertFalse(spawnable("snowincho", level, 100, 62, 100), "snowincho below sea level");
		assertTrue(spawnable("snowincho", level, 100, 63, 100));
		assertFalse(spawnable("pigmy", level, 100, 32, 100));
		assertTrue(spawnable("dart_thrower_pigmy", level, 100, 33, 100));
		assertTrue(spawnable("physical_spirit", level, 0, 64, 0));
		assertFalse(spawnable("physical_spirit", TestWorld.level(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("tfd:perma_frost"))), 0, 64, 0));
	}

	/** Palace mobs spawn standing on true ice in the ring between the inner court and the palace edge. */
	@Test
	void palaceMobsSpawnOnTrueIceInTheRing() {
		ServerLevel level = TestWorld.level();
		Block ice = TfdModBlocks.TRUE_ICE_BRICKS.get();
		// True ice bricks go at x 10, 20 and 60 on y 64, so each tested position at y 65 stands on
		// one; x 30 is left bare.
		for (int x : new int[] { 10, 20, 60 })
			level.m_7731_(new BlockPos(x, 64, 0), ice.m_49966_(), 3);
		// Only x 20, in the ring, passes. x 10 fails as the inner court and x 60 as outside the
		// palace, and x 30 fails for lack of true ice alone.
		assertTrue(spawnable("ice_ghoul", level, 20, 65, 0));
		assertTrue(spawnable("ice_spirit", level, 20, 65, 0));
		assertFalse(spawnable("high_ice_spirit", level, 10, 65, 0), "inner court");
		assertFalse(spawnable("lesser_ice_spirit", level, 60, 65, 0), "outside the palace");
		assertFalse(spawnable("ice_ghoul", level, 30, 65, 0), "no true ice below");
	}

	@Test
	void hurtMushriamStopsHiding() {
		ServerLevel level = TestWorld.level();
		MushriamEntity mushriam = TestWorld.spawn(TfdModEntities.MUSHRIAM.get(), level, 0, 64, 0);
		assertTrue(mushriam.getPersistentData().m_128471_("Hide"));
		// Setting the animation to idle first lets the later check for empty show that the hit
		// itself changed it.
		mushriam.setAnimation("idle");
		// One point of damage from a player clears Hide, sets ScareTime to 200 and syncs the
		// animation to empty.
		hurtBy(mushriam, TestWorld.player(level), 1);
		assertFalse(mushriam.getPersistentData().m_128471_("Hide"));
		assertEquals(200, nbt(mushriam, "ScareTime"));
		assertEquals("empty", mushriam.getSyncedAnimation());
	}

	@Test
	void snowinchoPanicsOnlyBelowTenHealth() {
		ServerLevel level = TestWorld.level();
		SnowinchoEntity snowincho = TestWorld.spawn(TfdModEntities.SNOWINCHO.get(), level, 0, 64, 0);
		// The goal is picked from the selector by class, and its check is called straight after
		// each health change, so no ticks run in between.
		Goal panic = snowincho.f_21345_.goals().stream().filter(g -> g instanceof PanicGoal).findFirst().orElseThrow();
		hurtBy(snowincho, TestWorld.player(level), 2);
		// Two damage puts the snowincho below ten health and the goal allows panic. Setting health
		// to exactly 10 makes it refuse, so the threshold is strictly below ten.
		assertTrue(panic.m_8036_(), "wounded: flees");
		snowincho.m_21153_(10);
		assertFalse(panic.m_8036_(), "healthy again: stays");
	}

	@Test
	void tundraWolfBiteCarriesIceDamage() {
		ServerLevel level = TestWorld.level();
		TundraWolfEntity wolf = TestWorld.spawn(TfdModEntities.TUNDRA_WOLF.get(), level, 0, 64, 0);
		LivingEntity player = TestWorld.player(level);
		// The player stands half a block from the wolf so a bite can land within the two ticks.
		player.m_6034_(0.5, 64, 0.5);
		// the key waits while the player's ice cooldown runs
		player.getPersistentData().m_128347_("ice_cooldown", 100);
		wolf.m_6710_(player);
		StandInLoader.tick(2);
		assertTrue(player.m_21223_() < player.m_21233_());
		// One bite leaves ice_damage at 2, and the running cooldown keeps that value in place for
		// the test to read.
		assertEquals(2, nbt(player, "ice_damage"));
	}

	@Test
	void rangedMobsShootAtTheirTarget() {
		ServerLevel level = TestWorld.level();
		LivingEntity player = TestWorld.player(level);
		player.m_6034_(5, 64, 0);
		Mob harpy = TestWorld.spawn(TfdModEntities.HARPY.get(), level, 0, 64, 0);
		Mob ghoul = TestWorld.spawn(TfdModEntities.ICE_GHOUL.get(), level, 0, 64, 3);
		// The ghoul shoots only with the ice ray cast in its main hand.
		ghoul.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TfdModItems.ICE_RAY_CAST.get()));
		Mob spirit = TestWorld.spawn(TfdModEntities.ELECTRIC_SPIRIT.get(), level, 0, 64, -3);
		harpy.m_6710_(player);
		ghoul.m_6710_(player);
		spirit.m_6710_(player);
		Set<Class<?>> shot = new HashSet<>();
		// Every entity class seen on any of the 25 ticks is collected, so a projectile counts even
		// if it has already disappeared by the end.
		for (int i = 0; i < 25; i++) {
			StandInLoader.tick();
			level.entities().forEach(e -> shot.add(e.getClass()));
		}
		assertTrue(shot.containsAll(List.of(HarpyProjectileEntity.class, IceBeamEntity.class, ElectricalSpiritBeamEntity.class)), shot.toString());
	}

	@Test
	void guardianGhoulSwingsEveryFiftyTicksWithRayCastAndTarget() {
		ServerLevel level = TestWorld.level();
		IceGuardianGhoulEntity ghoul = TestWorld.spawn(TfdModEntities.ICE_GUARDIAN_GHOUL.get(), level, 0, 64, 0);
		// This flag is set before the ray cast is given and before any ticks run.
		ghoul.m_21557_(true);
		ghoul.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TfdModItems.ICE_RAY_CAST.get()));
		StandInLoader.tick(5);
		// With no target, the IA counter stays at 0 through five ticks.
		assertEquals(0, nbt(ghoul, "IA"), "no target: the counter holds");
		ghoul.m_6710_(TestWorld.player(level));
		// Once a target is set, IA rises one per tick: after 49 ticks it reads 49 with no swing.
		// On the 50th tick it returns to 0 and the swing flag is set.
		StandInLoader.tick(49);
		assertEquals(49, nbt(ghoul, "IA"));
		assertFalse(ghoul.f_20911_);
		StandInLoader.tick();
		assertEquals(0, nbt(ghoul, "IA"));
		assertTrue(ghoul.f_20911_);
	}

	@Test
	void spiritsAttacksDeriveTheirTargetsIceDamage() {
		ServerLevel level = TestWorld.level();
		Mob high = TestWorld.spawn(TfdModEntities.HIGH_ICE_SPIRIT.get(), level, 0, 64, 0);
		Mob lesser = TestWorld.spawn(TfdModEntities.LESSER_ICE_SPIRIT.get(), level, 0, 64, 10);
		LivingEntity highTarget = TestWorld.spawn(TfdModEntities.TRAINING_DUMMY.get(), level, 4, 64, 0);
		LivingEntity lesserTarget = TestWorld.spawn(TfdModEntities.TRAINING_DUMMY.get(), level, 4, 64, 10);
		// Only the high spirit's target gets ice_defence 9. It ends with ice_damage 8, while the
		// lesser spirit's target, with no defence set, ends with 2.
		highTarget.getPersistentData().m_128347_("ice_defence", 9);
		// the keys wait while the targets' ice cooldowns run
		highTarget.getPersistentData().m_128347_("ice_cooldown", 100);
		lesserTarget.getPersistentData().m_128347_("ice_cooldown", 100);
		((RangedAttackMob) high).m_6504_(highTarget, 1);
		((RangedAttackMob) lesser).m_6504_(lesserTarget, 1);
		StandInLoader.tick(5);
		assertEquals(8, nbt(highTarget, "ice_damage"));
		assertEquals(2, nbt(lesserTarget, "ice_damage"));
		// The lesser spirit's own ice_damage stays 0, so the damage lands on the target and not
		// the shooter. The two pairs stand 10 blocks apart.
		assertEquals(0, nbt(lesser, "ice_damage"));
	}

	@Test
	void trainingDummyStandsAndKeepsItsFireProfile() {
		ServerLevel level = TestWorld.level();
		Entity dummy = TestWorld.spawn(TfdModEntities.TRAINING_FIRE_DUMMY.get(), level, 0, 64, 0);
		// The player is created only to be present in the level during the 20 ticks.
		TestWorld.player(level);
		StandInLoader.tick(20);
		// After 20 ticks the dummy is still at block 0,64,0 and all five fire-dummy defences are
		// unchanged.
		assertEquals(new BlockPos(0, 64, 0), dummy.m_20183_());
		assertArrayEquals(new double[] { 5, 2.5, 0, -1.25, -2.5 },
				new double[] { nbt(dummy, "fire_defence"), nbt(dummy, "electrical_defence"), nbt(dummy, "earth_defence"), nbt(dummy, "ice_defence"), nbt(dummy, "water_defence") });
	}
}
