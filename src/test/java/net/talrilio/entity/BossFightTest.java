package net.talrilio.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.TestWorld;
import net.talrilio.entity.model.IcePhoenixModel;
import net.talrilio.init.TfdModBlocks;
import net.talrilio.init.TfdModEntities;
import net.talrilio.init.TfdModItems;
import net.talrilio.init.TfdModMobEffects;
import net.talrilio.procedures.IceGolemDistanceCheckerProcedure;
import net.talrilio.procedures.IceGolemStateChangerProcedure;
import top.theillusivec4.curios.api.CuriosApi;

/** The Ice Golem, Permafrost Beast, Permafrost Champion and Ice Phoenix fights as their procedures drive them. */
class BossFightTest {
	private static CompoundTag data(Entity e) {
		return e.getPersistentData();
	}

	/** A player in the level at the position, and the boss's target. */
	private static ServerPlayer target(ServerLevel level, Mob boss, double x, double y, double z) {
		ServerPlayer p = TestWorld.player(level);
		p.m_6034_(x, y, z);
		boss.m_6710_(p);
		return p;
	}

	private static void hurt(LivingEntity e, float amount) {
		e.m_6469_(new DamageSource(e.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), amount);
	}

	@Test
	void iceGolemSmashesTheTargetInFrontOfIt() {
		ServerLevel level = TestWorld.level();
		IceGolemEntity golem = TestWorld.spawn(TfdModEntities.ICE_GOLEM.get(), level, 0, 64, 0);
		golem.m_217043_().m_188584_(1); // no random look-around before the attack is chosen
		golem.m_146922_(0); // facing +z
		ServerPlayer p = target(level, golem, 0.5, 64, 2);
		StandInLoader.tick(35);
		assertEquals("Smash", data(golem).m_128461_("Attack"));
		assertEquals(5, p.m_21124_(MobEffects.f_19597_).m_19564_());
	}

	@Test
	void iceGolemSpawnsWithItsOwnDefencesAndFollowRange() {
		IceGolemEntity golem = TestWorld.spawn(TfdModEntities.ICE_GOLEM.get(), TestWorld.level(), 0, 64, 0);
		assertEquals(7, data(golem).m_128459_("ice_defence"));
		assertEquals(75, golem.m_21133_(Attributes.f_22277_), 1e-9);
	}

	@Test
	void iceGolemCountersAfterItsFifthHit() {
		ServerLevel level = TestWorld.level();
		IceGolemEntity golem = TestWorld.spawn(TfdModEntities.ICE_GOLEM.get(), level, 0, 64, 0);
		target(level, golem, 0.5, 64, 10); // beyond the front probe's reach
		for (int i = 0; i < 4; i++)
			hurt(golem, 1);
		StandInLoader.tick(6);
		assertFalse(data(golem).m_128471_("AttackSet"));
		hurt(golem, 1);
		StandInLoader.tick(1);
		assertEquals("Counter", data(golem).m_128461_("Attack"));
		assertEquals(0, data(golem).m_128459_("HitCount"));
	}

	/** Distance bands, attack picks per band, and the phase taken below half health. */
	@ParameterizedTest
	@CsvSource({ "5.9, Near, Melee, Melee", "6, Mid, Breath Minigun Melee, Breath Minigun Melee",
			"14, Far, Laser Minigun Melee, FasterLaser Minigun Melee" })
	void iceGolemPicksItsAttackByDistanceAndPhase(double distance, String band, String calm, String enraged) {
		ServerLevel level = TestWorld.level();
		IceGolemEntity golem = TestWorld.spawn(TfdModEntities.ICE_GOLEM.get(), level, 0, 64, 0);
		target(level, golem, golem.m_20185_() + distance, 64, golem.m_20189_());
		IceGolemDistanceCheckerProcedure.execute(level, golem.m_20185_(), golem.m_20186_(), golem.m_20189_(), golem);
		assertEquals(band, data(golem).m_128461_("Distance"));
		for (String allowed : new String[] { calm, enraged }) {
			for (int i = 0; i < 40; i++) {
				IceGolemStateChangerProcedure.execute(golem);
				String state = data(golem).m_128461_("State");
				assertTrue(Set.of(allowed.split(" ")).contains(state), state);
				assertEquals(state.equals("Melee") && !band.equals("Near"), data(golem).m_128471_("Sprint"));
			}
			golem.m_21153_(74); // below half of 150: the faster phase, kept once reached
		}
		golem.m_21153_(150);
		IceGolemStateChangerProcedure.execute(golem);
		assertTrue(data(golem).m_128471_("Phase"));
	}

	@Test
	void iceGolemInTheFasterPhaseSmashesFasterAndWithoutATargetStaysNear() {
		ServerLevel level = TestWorld.level();
		IceGolemEntity golem = TestWorld.spawn(TfdModEntities.ICE_GOLEM.get(), level, 0, 64, 0);
		IceGolemDistanceCheckerProcedure.execute(level, 0, 64, 0, golem);
		assertEquals("Near", data(golem).m_128461_("Distance"));
		data(golem).m_128379_("Phase", true);
		data(golem).m_128379_("AttackSet", true);
		data(golem).m_128359_("Attack", "Smash");
		golem.m_8119_();
		assertEquals("faster_smash", golem.getSyncedAnimation());
		for (int i = 0; i < 41; i++)
			golem.m_8119_();
		assertFalse(data(golem).m_128471_("AttackSet")); // 42 calls, not the 60 of the plain smash
		assertEquals("Melee", data(golem).m_128461_("State"));
	}

	/** A golem that lost its target once it had risen above it goes on choosing without an uppercut. */
	@Test
	void iceGolemWithoutATargetChoosesNoUppercut() {
		IceGolemEntity golem = TestWorld.spawn(TfdModEntities.ICE_GOLEM.get(), TestWorld.level(), 0, 64, 0);
		data(golem).m_128347_("Up", 41);
		data(golem).m_128347_("IA", 5);
		golem.m_8119_();
		assertFalse(data(golem).m_128471_("AttackSet"));
	}

	/** Both uppercuts hit the target in front and break the blocks in their column, but leave an unbreakable one. */
	@ParameterizedTest
	@CsvSource({ "false, 22", "true, 12" })
	void iceGolemUppercutsHitAndLeaveUnbreakableBlocks(boolean faster, int hitCall) {
		ServerLevel level = TestWorld.level();
		IceGolemEntity golem = TestWorld.spawn(TfdModEntities.ICE_GOLEM.get(), level, 0, 64, 0);
		ServerPlayer p = target(level, golem, 0.5, 64, 2);
		BlockPos ice = new BlockPos(0, 66, 2), portal = new BlockPos(0, 67, 2);
		level.m_7731_(ice, Blocks.f_50354_.m_49966_(), 3);
		level.m_7731_(portal, TfdModBlocks.PERMA_FROST_PORTAL.get().m_49966_(), 3);
		data(golem).m_128379_("Phase", faster);
		data(golem).m_128379_("AttackSet", true);
		data(golem).m_128359_("Attack", "UpperCut");
		for (int i = 0; i < hitCall; i++)
			golem.m_8119_();
		assertEquals(5, p.m_21124_(MobEffects.f_19597_).m_19564_());
		assertTrue(level.m_8055_(ice).m_60795_());
		assertEquals(TfdModBlocks.PERMA_FROST_PORTAL.get(), level.m_8055_(portal).m_60734_());
	}

	/** A laser that ends with its target near leaves the next laser to start from its first cycle. */
	@Test
	void iceGolemLaserEndingNearRestartsFromItsFirstCycle() {
		ServerLevel level = TestWorld.level();
		IceGolemEntity golem = TestWorld.spawn(TfdModEntities.ICE_GOLEM.get(), level, 0, 64, 0);
		target(level, golem, 0.5, 64, 3);
		data(golem).m_128359_("State", "Laser");
		data(golem).m_128347_("IA", 99);
		golem.m_8119_();
		assertEquals(0, data(golem).m_128459_("loop"));
		assertEquals(20, data(golem).m_128459_("MaxRange"));
	}

	@Test
	void iceGolemMinigunFiresBullets() {
		ServerLevel level = TestWorld.level();
		IceGolemEntity golem = TestWorld.spawn(TfdModEntities.ICE_GOLEM.get(), level, 0, 64, 0);
		target(level, golem, 0.5, 64, 20);
		data(golem).m_128359_("State", "Minigun");
		for (int i = 0; i < 85; i++)
			golem.m_8119_();
		assertEquals(5, level.entities().stream().filter(e -> e instanceof MetallicSnowBulletEntity).count());
	}

	@Test
	void permafrostBeastWithATargetChangesStateAfterAHundredTicks() {
		ServerLevel level = TestWorld.level();
		PermafrostBeastEntity beast = TestWorld.spawn(TfdModEntities.PERMAFROST_BEAST.get(), level, 0, 64, 0);
		target(level, beast, 0.5, 64, 8);
		StandInLoader.tick(99);
		assertEquals("", data(beast).m_128461_("PreviousState"));
		StandInLoader.tick(1);
		assertTrue(Set.of("Idle", "Channeling", "Dash").contains(data(beast).m_128461_("PreviousState")));
		assertTrue(data(beast).m_128459_("IA") < 5);
	}

	/** A new beast rises for 135 ticks, then is Idle with its jump limit and defences, and its dash jumps toward its target. */
	@Test
	void permafrostBeastRisesThenDashesTowardItsTarget() {
		ServerLevel level = TestWorld.level();
		PermafrostBeastEntity beast = TestWorld.spawn(TfdModEntities.PERMAFROST_BEAST.get(), level, 0, 64, 0);
		StandInLoader.tick(134);
		assertEquals("", data(beast).m_128461_("State"));
		StandInLoader.tick(1);
		assertEquals("Idle", data(beast).m_128461_("State"));
		assertEquals(3, data(beast).m_128459_("JumpLimitation"));
		assertEquals(12, data(beast).m_128459_("ice_defence"));
		target(level, beast, 0.5, 64, 20);
		data(beast).m_128359_("State", "Dash");
		data(beast).m_128347_("IA", 29);
		StandInLoader.tick(1);
		double toward = beast.m_20184_().f_82481_; // the jump, capped at JumpLimitation, less the ground's friction
		assertTrue(toward > 2 && toward <= 3, "dash " + toward);
	}

	/** Killed near a wearer of the Avariel necklace, the beast turns into its ultimate form (and music) instead of dying; else it dies. */
	@Test
	void permafrostBeastTakesItsUltimateFormOnlyNearTheNecklace() {
		ServerLevel level = TestWorld.level();
		PermafrostBeastEntity plain = TestWorld.spawn(TfdModEntities.PERMAFROST_BEAST.get(), level, 0, 64, 0);
		hurt(plain, 5000);
		assertTrue(plain.m_21224_());
		assertEquals(0, data(plain).m_128459_("CurrentPhase"));

		level = TestWorld.level();
		PermafrostBeastEntity beast = TestWorld.spawn(TfdModEntities.PERMAFROST_BEAST.get(), level, 0, 64, 0);
		ServerPlayer p = target(level, beast, 0.5, 64, 8);
		CuriosApi.getCuriosHelper().setEquippedCurio(p, "necklace", 0, new ItemStack(TfdModItems.AVARIEL_NECKLACE.get()));
		p.m_150109_().m_36054_(new ItemStack(TfdModItems.FORGOTTEN_SPEAKERS.get()));
		hurt(beast, 5000);
		assertEquals(1, data(beast).m_128459_("CurrentPhase"));
		assertEquals("Transforming", data(beast).m_128461_("State"));
		assertEquals(850, beast.m_21233_());
		StandInLoader.tick(100);
		assertFalse(beast.m_213877_());
		assertEquals(850, beast.m_21223_(), 1);
		assertEquals(0.4, beast.m_21133_(Attributes.f_22279_), 1e-9);
		assertEquals(12, data(beast).m_128459_("ice_defence"));
		assertEquals("UltimatePermafrostBeast", BossArenaTest.vars(p).TFDMusic); // the second-phase track takes over
		assertTrue(p.m_20194_().m_129892_().performedBy(p).containsAll(List.of("stopsound @s record tfd:permafrost_beast_phase_one", "playsound tfd:permafrost_beast_phase_two record @s")));
	}

	@Test
	void permafrostChampionLeavesIdleForAnAttackAndCountsItsTicks() {
		ServerLevel level = TestWorld.level();
		PermafrostChampionEntity champion = TestWorld.spawn(TfdModEntities.PERMAFROST_CHAMPION.get(), level, 0, 64, 0);
		assertEquals("Idle", data(champion).m_128461_("State"));
		target(level, champion, 0.5, 64, 8);
		StandInLoader.tick(12);
		assertTrue(Set.of("Melee", "RayCast", "Slash").contains(data(champion).m_128461_("State")), data(champion).m_128461_("State"));
		assertTrue(data(champion).m_128459_("IA") > -35, "IA " + data(champion).m_128459_("IA"));
	}

	/** Melee buffs the champion at IA 25 and hands over to another attack at 120; the state changer never repeats the last two. */
	@Test
	void permafrostChampionMeleeBuffsThenMovesOn() {
		ServerLevel level = TestWorld.level();
		PermafrostChampionEntity champion = TestWorld.spawn(TfdModEntities.PERMAFROST_CHAMPION.get(), level, 0, 64, 0);
		target(level, champion, 0.5, 64, 8);
		data(champion).m_128359_("State", "Melee");
		data(champion).m_128359_("PreviousState", "Melee");
		data(champion).m_128359_("PreviousPreviousState", "Slash");
		data(champion).m_128347_("IA", 0);
		StandInLoader.tick(25);
		assertEquals(1, champion.m_21124_(MobEffects.f_19596_).m_19564_());
		assertTrue(champion.m_21023_(MobEffects.f_19600_));
		StandInLoader.tick(95);
		assertTrue(Set.of("RayCast", "Icicle").contains(data(champion).m_128461_("PreviousState")));
		assertEquals("Melee", data(champion).m_128461_("PreviousPreviousState"));
	}

	@Test
	void icePhoenixBreaksBelowHalfHealth() {
		ServerLevel level = TestWorld.level();
		IcePhoenixEntity phoenix = TestWorld.spawn(TfdModEntities.ICE_PHOENIX.get(), level, 0, 70, 0);
		ServerPlayer p = target(level, phoenix, 0.5, 64, 6);
		assertEquals(1, data(phoenix).m_128459_("HealingPhase"));
		hurt(phoenix, 80);
		StandInLoader.tick();
		assertEquals(2, data(phoenix).m_128459_("HealingPhase"));
		assertEquals(new ResourceLocation("tfd", "textures/entities/ice_phoenix_broken.png"), new IcePhoenixModel().getTextureResource(phoenix));
		assertTrue(p.clientMessages.stream().anyMatch(m -> m.getString().contains("GAAH")));
	}

	/** Below 25 health the phoenix enters its final attack at 25; idle at full health it rolls an attack, shifting the last two. */
	@Test
	void icePhoenixStateRules() {
		ServerLevel level = TestWorld.level();
		IcePhoenixEntity phoenix = TestWorld.spawn(TfdModEntities.ICE_PHOENIX.get(), level, 0, 70, 0);
		target(level, phoenix, 0.5, 64, 6);
		data(phoenix).m_128347_("IA", 101);
		data(phoenix).m_128359_("PreviousState", "Spykes");
		phoenix.m_8119_();
		assertEquals("Spykes", data(phoenix).m_128461_("PreviousPreviousState"));
		assertNotEquals("Spykes", data(phoenix).m_128461_("State"));
		hurt(phoenix, phoenix.m_21223_() - 10);
		phoenix.m_8119_();
		assertEquals("Final", data(phoenix).m_128461_("State"));
		assertTrue(phoenix.m_21223_() >= 25);
	}

	/** The Ice Golem's guardians: Valor grows with every tick after its spawn setup, Core sets its defences and stats. */
	@Test
	void iceGolemGuardiansSetUpAndGrow() {
		ServerLevel level = TestWorld.level();
		TestWorld.player(level).m_6034_(0, 64, 5);
		IceGolemValorEntity valor = TestWorld.spawn(TfdModEntities.ICE_GOLEM_VALOR.get(), level, 0, 64, 0);
		assertEquals(48, valor.m_21133_(Attributes.f_22277_), 1e-9);
		assertEquals(0.5, valor.m_21133_(Attributes.f_22279_), 1e-9);
		assertEquals(150, valor.m_21223_());
		hurt(valor, 50);
		for (int i = 0; i < 80; i++)
			valor.m_8119_();
		assertEquals(80, data(valor).m_128459_("Scale"));
		assertEquals(100 + 3240 / 1350.0, valor.m_21223_(), 1e-3); // healed Scale / 1350 a tick
		assertEquals(1, valor.m_21133_(Attributes.f_22281_), 1e-9);
		assertEquals(150 + 80 / 260.0, valor.m_21233_(), 1e-4);
		IceGolemCoreEntity core = TestWorld.spawn(TfdModEntities.ICE_GOLEM_CORE.get(), level, 4, 64, 0);
		assertEquals(List.of(7.0, -2.0), List.of(data(core).m_128459_("ice_defence"), data(core).m_128459_("fire_defence")));
		assertEquals(75, core.m_21133_(Attributes.f_22277_), 1e-9);
	}

	/** In its ultimate form the beast's extended ultimate strikes everyone around with Snowgrave, Heal Cut and Anti-Flight. */
	@Test
	void permafrostBeastExtendedUltimateStrikesItsTargets() {
		ServerLevel level = TestWorld.level();
		PermafrostBeastEntity beast = TestWorld.spawn(TfdModEntities.PERMAFROST_BEAST.get(), level, 0, 64, 0);
		ServerPlayer p = target(level, beast, 0.5, 64, 6);
		data(beast).m_128347_("CurrentPhase", 1);
		data(beast).m_128359_("State", "ExtendedUltimate");
		StandInLoader.tick(12);
		assertTrue(p.m_21023_(TfdModMobEffects.SNOWGRAVE.get()));
		assertTrue(p.m_21023_(TfdModMobEffects.ANTI_FLIGHT.get()));
		assertEquals(5, p.m_21124_(TfdModMobEffects.HEAL_CUT.get()).m_19564_());
	}

	/** The champion's ray cast arms it with the Ice Ray Cast at IA 5. */
	@Test
	void permafrostChampionRayCastArmsItself() {
		ServerLevel level = TestWorld.level();
		PermafrostChampionEntity champion = TestWorld.spawn(TfdModEntities.PERMAFROST_CHAMPION.get(), level, 0, 64, 0);
		target(level, champion, 0.5, 64, 8);
		data(champion).m_128359_("State", "RayCast");
		StandInLoader.tick(5);
		assertEquals(TfdModItems.ICE_RAY_CAST.get(), champion.m_21205_().m_41720_());
	}

	/** The phoenix's spyke attack trails spykes towards its target from IA 20 and hands over at 120. */
	@Test
	void icePhoenixSpykeAttackTrailsSpykesToItsTarget() {
		ServerLevel level = TestWorld.level();
		IcePhoenixEntity phoenix = TestWorld.spawn(TfdModEntities.ICE_PHOENIX.get(), level, 0, 64, 0);
		target(level, phoenix, 0.5, 64, 12);
		data(phoenix).m_128359_("State", "Spykes");
		data(phoenix).m_128347_("IA", 0);
		StandInLoader.tick(30);
		assertFalse(level.entities().stream().noneMatch(e -> e instanceof IcePhoenixSpykeEntity));
		StandInLoader.tick(90);
		assertEquals("Spykes", data(phoenix).m_128461_("PreviousState"));
	}

	/** A guardian's hit chills with Massive Frost; the Strength guardian's also cuts healing. */
	@ParameterizedTest
	@CsvSource({ "ice_golem_valor, false", "ice_golem_resistance, false", "ice_golem_stregth, true" })
	void iceGolemGuardiansHitsChill(String guardian, boolean healCut) {
		ServerLevel level = TestWorld.level();
		Mob mob = (Mob) TestWorld.spawn(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("tfd", guardian)), level, 0, 64, 0);
		ServerPlayer p = target(level, mob, 0.5, 64, 1.5);
		mob.m_7327_(p);
		assertTrue(p.m_21023_(TfdModMobEffects.MASSIVE_FROST.get()));
		assertEquals(healCut, p.m_21023_(TfdModMobEffects.HEAL_CUT.get()));
	}

	/** Left with no player within 36 blocks and no target (the Valor guardian targets players within its follow range of 48), the Valor guardian and the beast despawn on their 200th tick. */
	@ParameterizedTest
	@CsvSource({ "ice_golem_valor, 60, true", "ice_golem_valor, 30, false", "permafrost_beast, 40, true", "permafrost_beast, 30, false" })
	void bossesLeftAloneDespawn(String boss, double playerDistance, boolean despawns) {
		ServerLevel level = TestWorld.level();
		TestWorld.player(level).m_6034_(0.5 + playerDistance, 64, 0.5);
		Entity e = TestWorld.spawn(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("tfd", boss)), level, 0, 64, 0);
		for (int i = 0; i < 199; i++)
			e.m_8119_();
		assertFalse(e.m_213877_());
		e.m_8119_();
		assertEquals(despawns, e.m_213877_());
	}
}
