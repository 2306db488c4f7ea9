/*
 * Tests the mod's mob effects by adding each to a zombie or player in a test level, advancing
 * server ticks, and then reading the entity's persistent-data numbers, the particles and sounds
 * the level recorded, and whether the effect is still present. The helpers keep those reads short:
 * zombie spawns a target at 0, 64, 0, particles sums the counts of one particle type, and data
 * reads one number from persistent data. Most tests add an effect, tick through its duration and
 * check both what its tick hook did and what its expiry hook reset.
 */
package net.talrilio.potion;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.TestWorld;
import net.talrilio.init.TfdModMobEffects;
import net.talrilio.init.TfdModParticleTypes;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** The mod's mob effects: their start, tick and expiry hooks run their procedures as the effect lives on an entity. */
class MobEffectsTest {
	/**
	 * Built directly with zombie dimensions 0.6 by 1.95 rather than taken from a registry.
	 */
	static final EntityType<Zombie> ZOMBIE = new EntityType<>(Zombie::new, MobCategory.MONSTER, 0.6F, 1.95F, false, "minecraft:zombie");

	private static Zombie zombie(ServerLevel level) {
		return TestWorld.spawn(ZOMBIE, level, 0, 64, 0);
	}

	private static int particles(ServerLevel level, ParticleOptions type) {
		// Counts are summed, so one record of 10 particles weighs the same as ten records of one.
		return level.particles.stream().filter(p -> p.particle() == type).mapToInt(Level.ParticleSent::count).sum();
	}

	private static double data(Zombie z, String key) {
		return z.getPersistentData().m_128459_(key);
	}

	@Test
	void frostBurnHitsWhenItsCooldownRunsOutAndThawsOnExpiry() {
		ServerLevel level = TestWorld.level();
		Zombie z = zombie(level);
		// Sets the value that m_146888_ must read back as 100 once the effect has expired.
		z.m_146917_(300);
		// Duration 3: two ticks reach the hit, and the third ends the effect and runs its expiry.
		z.m_7292_(new MobEffectInstance(TfdModMobEffects.FROST_BURN.get(), 3, 2));
		StandInLoader.tick(2);
		// first tick counts the cooldown from 0 to -1, the second hits: 2 ice damage, cooldown 40 - 2*5
		assertEquals(2, data(z, "ice_damage"));
		assertEquals(30, data(z, "frostbite_cooldown"));
		// 0.225 is a computed double, so it is compared with a tolerance.
		assertEquals(0.225, data(z, "frostbite_effect"), 1e-9);
		assertEquals(10, particles(level, TfdModParticleTypes.CRYO_BURN.get()));
		// The third tick uses up the duration of 3, so the effect is gone and both keys are back
		// at 0.
		StandInLoader.tick();
		assertFalse(z.m_21023_(TfdModMobEffects.FROST_BURN.get()));
		assertEquals(0, data(z, "frostbite_cooldown"));
		assertEquals(0, data(z, "frostbite_effect"));
		assertEquals(100, z.m_146888_());
	}

	@Test
	void iceCurseLowersIceDefenceWhileItLasts() {
		Zombie z = zombie(TestWorld.level());
		double before = data(z, "ice_defence");
		z.m_7292_(new MobEffectInstance(TfdModMobEffects.ICE_CURSE.get(), 2, 0));
		// ice_defence drops by 1 as soon as the effect is added, before any tick, so the start
		// hook runs on application.
		assertEquals(before - 1, data(z, "ice_defence"), 1e-9);
		StandInLoader.tick(2);
		assertFalse(z.m_21023_(TfdModMobEffects.ICE_CURSE.get()));
		assertEquals(before, data(z, "ice_defence"), 1e-9);
	}

	@Test
	void massiveFrostShowsFrozenBodyParticlesByAmplifier() {
		ServerLevel level = TestWorld.level();
		Zombie z = zombie(level);
		z.m_7292_(new MobEffectInstance(TfdModMobEffects.MASSIVE_FROST.get(), 20, 3));
		StandInLoader.tick(2);
		// Two ticks at amplifier 3 must give 8 particles, four a tick.
		assertEquals(2 * 4, particles(level, TfdModParticleTypes.FROZEN_BODY_PARTICLES.get()));
	}

	@Test
	void snowgraveSoundsOnStartSnowsEachTickAndLeavesIceDamageOnExpiry() {
		ServerLevel level = TestWorld.level();
		Zombie z = zombie(level);
		z.m_7292_(new MobEffectInstance(TfdModMobEffects.SNOWGRAVE.get(), 2, 0));
		// The first recorded sound must be tfd:ice.spike, played when the effect is added.
		assertEquals(new ResourceLocation("tfd", "ice.spike"), level.sounds.get(0).sound().m_11660_());
		// Thirty snow particles come at the start, before any tick; each of the two ticks adds 2
		// more, giving 34.
		assertEquals(30, particles(level, TfdModParticleTypes.SNOWGRAVE_PARTICLES.get()));
		StandInLoader.tick(2);
		assertEquals(30 + 2 * 2, particles(level, TfdModParticleTypes.SNOWGRAVE_PARTICLES.get()));
		// After the 2-tick effect ends, ice_damage holds 90.
		assertEquals(90, data(z, "ice_damage"));
	}

	@Test
	void antiFlightStopsRisingButNotFalling() {
		Zombie z = zombie(TestWorld.level());
		z.m_7292_(new MobEffectInstance(TfdModMobEffects.ANTI_FLIGHT.get(), 20, 0));
		z.m_20256_(new Vec3(0.1, 0.5, 0));
		StandInLoader.tick();
		// The upward 0.5 is cut to exactly 0 while the 0.1 sideways motion stays positive.
		assertEquals(0, z.m_20184_().m_7098_());
		assertTrue(z.m_20184_().m_7096_() > 0);
		z.m_20256_(new Vec3(0, -0.5, 0));
		StandInLoader.tick();
		// A downward speed of -0.5 is left negative, so falling is not stopped.
		assertTrue(z.m_20184_().m_7098_() < 0);
	}

	@Test
	void healCutClearsTheRunningTotalOnExpiry() {
		Zombie z = zombie(TestWorld.level());
		z.m_7292_(new MobEffectInstance(TfdModMobEffects.HEAL_CUT.get(), 1, 0));
		// HealCut is written after the effect is added, so the reset to 0 after one tick comes
		// from expiry.
		z.getPersistentData().m_128347_("HealCut", 7);
		StandInLoader.tick();
		assertEquals(0, data(z, "HealCut"));
	}

	@Test
	void permafrostTeleportingHoldsThePlayersTimerAndClearsItOnExpiry() {
		ServerPlayer player = TestWorld.player(TestWorld.level());
		player.getPersistentData().m_128347_("PermafrostTeleportation", 50);
		player.m_7292_(new MobEffectInstance(TfdModMobEffects.PERMAFROST_TELEPORTING.get(), 3, 0));
		StandInLoader.tick(2);
		// While the effect lasts, the timer stays at 50 instead of counting down.
		assertEquals(50, player.getPersistentData().m_128459_("PermafrostTeleportation"));
		StandInLoader.tick();
		assertEquals(0, player.getPersistentData().m_128459_("PermafrostTeleportation"));
		// without the effect the timer counts down one a tick
		player.getPersistentData().m_128347_("PermafrostTeleportation", 5);
		StandInLoader.tick(2);
		// Two ticks from 5 leave 3.
		assertEquals(3, player.getPersistentData().m_128459_("PermafrostTeleportation"));
	}

	/** Drinking applies each of the potion's effects as the game does; IceDefenseProcedure then counts ice resistance. */
	@ParameterizedTest
	@CsvSource({ "ice_resistance_potion, 6000", "ice_resistance_pot_duration, 12000" })
	void iceResistancePotionsGrantIceResistanceForTheirDuration(String id, int duration) {
		ServerPlayer player = TestWorld.player(TestWorld.level());
		for (MobEffectInstance effect : ForgeRegistries.POTIONS.getValue(new ResourceLocation("tfd", id)).m_43488_())
			player.m_7292_(new MobEffectInstance(effect));
		StandInLoader.tick();
		// After one tick the remaining duration is one below the potion's 6000 or 12000, and
		// ice_defence reads 1.
		assertEquals(duration - 1, player.m_21124_(TfdModMobEffects.ICE_RESISTANCE.get()).m_19557_());
		assertEquals(1, player.getPersistentData().m_128459_("ice_defence"));
	}
}
