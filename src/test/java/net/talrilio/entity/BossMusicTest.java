package net.talrilio.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.TestWorld;
import net.talrilio.init.TfdModEntities;
import net.talrilio.init.TfdModItems;
import net.talrilio.network.TfdModVariables;

/** The boss music (the music procedures claiming the track, the OST procedures playing and stopping it) and the Pigmy God Slayer's slay count. */
class BossMusicTest {
	private static TfdModVariables.PlayerVariables vars(Entity p) {
		return p.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static ServerPlayer listener(ServerLevel level, boolean speakers) {
		ServerPlayer p = TestWorld.player(level);
		p.m_6034_(0.5, 64, 4);
		if (speakers)
			p.m_150109_().m_36054_(new ItemStack(TfdModItems.FORGOTTEN_SPEAKERS.get()));
		return p;
	}

	private static List<String> commands(ServerPlayer p) {
		return p.m_20194_().m_129892_().performedBy(p);
	}

	/** A boss near a player carrying the Forgotten Speakers claims the track, which plays (the beast's once it has risen); 51 ticks after the boss is gone it stops. */
	@ParameterizedTest
	@CsvSource({ "ice_golem, IceGolem, abandoned_guardian, 0", "permafrost_beast, PermafrostBeast, permafrost_beast_phase_one, 135", "permafrost_champion, PermafrostChampion, ice.champion.vessel, 0",
			"ice_phoenix, IcePhoenix, boss_theme.ice.phoenix, 0" })
	void bossClaimsPlaysAndStopsItsTrack(String boss, String track, String sound, int rise) {
		ServerLevel level = TestWorld.level();
		ServerPlayer p = listener(level, true);
		Entity e = TestWorld.spawn(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("tfd", boss)), level, 0, 64, 0);
		StandInLoader.tick(rise + 3);
		assertEquals(track, vars(p).TFDMusic);
		assertTrue(vars(p).TFDMusicLock);
		assertTrue(commands(p).contains("playsound tfd:" + sound + " record @s"), commands(p).toString());
		e.m_146870_();
		StandInLoader.tick(50);
		assertEquals(track, vars(p).TFDMusic);
		StandInLoader.tick(2);
		assertEquals("None", vars(p).TFDMusic);
		assertFalse(vars(p).TFDMusicLock);
		assertTrue(commands(p).contains("stopsound @s record tfd:" + sound));
	}

	/** No speakers, no music; a track locked by another boss is not taken; dropping the speakers stops the music on the next tick. */
	@Test
	void musicNeedsTheSpeakersAndRespectsTheLock() {
		ServerLevel level = TestWorld.level();
		ServerPlayer deaf = listener(level, false);
		ServerPlayer locked = listener(level, true);
		vars(locked).TFDMusic = "PermafrostBeast";
		vars(locked).TFDMusicLock = true;
		ServerPlayer fan = listener(level, true);
		TestWorld.spawn(TfdModEntities.ICE_GOLEM.get(), level, 0, 64, 0);
		StandInLoader.tick(3);
		assertEquals("None", vars(deaf).TFDMusic);
		assertEquals("PermafrostBeast", vars(locked).TFDMusic);
		assertEquals("IceGolem", vars(fan).TFDMusic);
		fan.m_150109_().m_6211_();
		StandInLoader.tick();
		assertEquals("None", vars(fan).TFDMusic);
		assertTrue(commands(fan).contains("stopsound @s record tfd:abandoned_guardian"));
	}

	private static void kill(LivingEntity victim, Entity killer) {
		victim.m_6469_(new DamageSource(victim.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), killer), 10000);
	}

	@Test
	void killingAPigmyCountsTowardsTheGodSlayer() {
		ServerLevel level = TestWorld.level();
		ServerPlayer p = TestWorld.player(level);
		kill(TestWorld.spawn(TfdModEntities.PIGMY.get(), level, 3, 64, 0), p);
		assertEquals(1, vars(p).PigmySlayCount);
	}

	/** Both pigmy kinds count, with warnings at 15 and 35; other kills, and kills once the God Slayer is slain, do not. */
	@ParameterizedTest
	@CsvSource({ "dart_thrower_pigmy, 15, false, 16, busy slaying", "pigmy, 35, false, 36, 5 more", "pigmy, 3, true, 3, ''", "yeti, 3, false, 3, ''" })
	void slayCountRules(String victim, int before, boolean godSlayerSlain, int after, String warning) {
		ServerLevel level = TestWorld.level();
		ServerPlayer p = TestWorld.player(level);
		vars(p).PigmySlayCount = before;
		TfdModVariables.WorldVariables.get(level).SlayerOfThepIgmyGodSlayer = godSlayerSlain;
		kill((LivingEntity) TestWorld.spawn(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("tfd", victim)), level, 3, 64, 0), p);
		assertEquals(after, vars(p).PigmySlayCount);
		assertEquals(!warning.isEmpty(), p.clientMessages.stream().anyMatch(m -> !warning.isEmpty() && m.getString().contains(warning)));
	}

	/** The 41st kill calls the God Slayer onto the killer 100 ticks later and restarts the count. */
	@Test
	void fortyKillsSummonTheGodSlayer() {
		ServerLevel level = TestWorld.level();
		ServerPlayer p = TestWorld.player(level);
		p.m_6034_(10.5, 64, 10.5);
		vars(p).PigmySlayCount = 40;
		kill(TestWorld.spawn(TfdModEntities.PIGMY.get(), level, 3, 64, 0), p);
		assertTrue(p.clientMessages.stream().anyMatch(m -> m.getString().contains("ENOUGH")));
		assertTrue(vars(p).PigmySlayCount < 40);
		StandInLoader.tick(99);
		assertTrue(level.entities().stream().noneMatch(e -> e instanceof PigmyGodSlayerEntity));
		StandInLoader.tick();
		assertEquals(1, level.entities().stream().filter(e -> e instanceof PigmyGodSlayerEntity && e.m_20185_() == 10.5).count());
	}
}
