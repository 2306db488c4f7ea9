/*
 * Tests BlizzardProcedure through the world variables of a test level: blizzard_time counts calm
 * ticks or drains during a blizzard, blizzard_Start counts down a lead-in before draining begins,
 * and Perma_Frost_Snowing marks the blizzard. Each test sets these fields, advances ticks and
 * checks the values; the snow helper also checks where SNOWING particles fall around a player.
 */
package net.talrilio.procedures;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.StandInLoader;
import net.talrilio.TestWorld;
import net.talrilio.init.TfdModParticleTypes;
import net.talrilio.network.TfdModVariables.WorldVariables;
import org.junit.jupiter.api.Test;

/** BlizzardProcedure's cycle on each level tick, and the snow SnowingParticlesProcedure shows players in Perma Frost during it. */
class BlizzardTest {
	static final ResourceKey<Level> PERMA_FROST = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("tfd:perma_frost"));

	@Test
	void aLongCalmForcesABlizzardWithItsLeadIn() {
		ServerLevel level = TestWorld.level();
		// At 720000 calm ticks one tick must start a blizzard with a 2400-tick lead-in, and that
		// tick still adds one to blizzard_time.
		WorldVariables.get(level).blizzard_time = 720000;
		StandInLoader.tick();
		WorldVariables vars = WorldVariables.get(level);
		assertTrue(vars.Perma_Frost_Snowing);
		assertEquals(2400, vars.blizzard_Start);
		assertEquals(720001, vars.blizzard_time);
	}

	@Test
	void theLeadInHoldsTheDrainThenTheBlizzardDrainsOutAndTheCalmCountsAgain() {
		ServerLevel level = TestWorld.level();
		WorldVariables vars = WorldVariables.get(level);
		vars.Perma_Frost_Snowing = true;
		vars.blizzard_Start = 2;
		vars.blizzard_time = 4;
		// Two ticks spend the lead-in of 2 while blizzard_time stays at 4.
		StandInLoader.tick(2);
		assertEquals(0, vars.blizzard_Start);
		assertEquals(4, vars.blizzard_time);
		// With the lead-in spent, two more ticks take blizzard_time from 4 to -1 while snowing
		// stays on.
		StandInLoader.tick(2);
		assertEquals(-1, vars.blizzard_time);
		assertTrue(vars.Perma_Frost_Snowing);
		// Only the next tick sees the negative value and ends the snowing, still at -1; the tick
		// after that starts the calm count at 0.
		StandInLoader.tick();
		assertFalse(vars.Perma_Frost_Snowing);
		assertEquals(-1, vars.blizzard_time);
		StandInLoader.tick();
		assertEquals(0, vars.blizzard_time);
	}

	@Test
	void noBlizzardStartsBeforeTheCalmReaches24000AndAStrayLeadInIsClamped() {
		ServerLevel level = TestWorld.level();
		WorldVariables vars = WorldVariables.get(level);
		vars.blizzard_time = 23990;
		vars.blizzard_Start = -5;
		// Nine ticks from 23990 reach 23999, one short of 24000, so no blizzard may start; the -5
		// lead-in is raised to 0.
		StandInLoader.tick(9);
		assertFalse(vars.Perma_Frost_Snowing);
		assertEquals(23999, vars.blizzard_time);
		assertEquals(0, vars.blizzard_Start);
	}

	private static long snow(ResourceKey<Level> dimension, boolean snowing) {
		ServerLevel level = TestWorld.level(dimension);
		WorldVariables.get(level).Perma_Frost_Snowing = snowing;
		WorldVariables.get(level).blizzard_time = 1000;
		ServerPlayer player = TestWorld.player(level);
		// With the player at 0.5, 70, 0.5 every snow particle must fall within x -13.5 to 18.5 and
		// z 26.5 to 35.5.
		player.m_6034_(0.5, 70, 0.5);
		StandInLoader.tick();
		assertTrue(level.particles.stream().filter(p -> p.particle() == TfdModParticleTypes.SNOWING.get()).allMatch(p -> p.z() >= 26.5 && p.z() < 35.5 && p.x() >= -13.5 && p.x() < 18.5));
		return level.particles.stream().filter(p -> p.particle() == TfdModParticleTypes.SNOWING.get()).count();
	}

	@Test
	void itSnowsAheadOfPlayersOnlyInPermaFrostDuringABlizzard() {
		assertTrue(snow(PERMA_FROST, true) > 0);
		assertEquals(0, snow(PERMA_FROST, false));
		// A level other than Perma Frost shows no snow even with the flag set.
		assertEquals(0, snow(Level.f_46428_, true));
	}
}
