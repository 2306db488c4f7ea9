/*
 * Swings, fires, draws and uses the mod's weapons, bows and staves, then checks the elemental
 * damage keys, effects, cooldowns, projectiles and stack tags they produce. The package-private
 * static helpers here (item, holding, use, num, said) are also imported by GearTest, so changing
 * them changes both classes. Each test builds its own player in the level from TestWorld.level,
 * places training dummies along the z axis with dummy, and finds spawned entities within 64 blocks
 * of the origin with all. Time moves only through StandInLoader.tick, so the tick counts in the
 * tests are the schedule the item logic must keep.
 */
package net.talrilio.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.TestWorld;
import net.talrilio.entity.*;
import net.talrilio.init.TfdModEntities;
import net.talrilio.init.TfdModItems;
import net.talrilio.init.TfdModMobEffects;
import net.talrilio.network.TfdModVariables;

import software.bernie.geckolib.renderer.GeoItemRenderer;

/** Weapons, bows, ranged items and staves, started as the game starts them. */
class WeaponsTest {
	private final ServerLevel level = TestWorld.level();

	/**
	 * Looks the id up in the "tfd" namespace of the Forge item registry; every test names items by
	 * this id alone.
	 */
	static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("tfd", id));
	}

	/**
	 * Always makes a new player, so each call gives a separate holder with one stack of the item
	 * in the main hand.
	 */
	static ServerPlayer holding(ServerLevel level, Item item) {
		ServerPlayer p = TestWorld.player(level);
		p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
		return p;
	}

	static void use(ServerPlayer p) {
		// Calls m_41682_ on the main-hand stack with the player's own level, the path the tests
		// treat as a right-click in the air.
		p.m_21120_(InteractionHand.MAIN_HAND).m_41682_(p.m_9236_(), p, InteractionHand.MAIN_HAND);
	}

	/** A right-click with the main hand on the top face of the block, as the game mode takes it. */
	static InteractionResult useOnBlock(ServerPlayer p, BlockPos pos) {
		// For pos (0, -1, 3) the hit point is (0.5, 0, 3.5): the centre of the block's top face.
		return p.f_8941_.m_7179_(p, p.m_9236_(), p.m_21205_(), InteractionHand.MAIN_HAND,
				new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Direction.UP, pos, false));
	}

	static double num(Entity e, String key) {
		// Reads a double from the entity's persistent data; the tests compare it with 0 where a
		// key was never written.
		return e.getPersistentData().m_128459_(key);
	}

	static String said(ServerPlayer p) {
		// Joins every message the player was sent with "|", so contains and endsWith can match
		// text from any one message or the last one.
		return String.join("|", p.clientMessages.stream().map(Component::getString).toList());
	}

	/** A training dummy (no procedures of its own) in front of the player's look, at block z. */
	private LivingEntity dummy(double z) {
		// The z is cast to int, so the dummy stands at whole block coordinates on the z axis at x
		// 0 and y 0.
		return TestWorld.spawn(TfdModEntities.TRAINING_DUMMY.get(), level, 0, 0, (int) z);
	}

	private <T extends Entity> List<T> all(Class<T> type) {
		// Searches a box from -64 to 64 on each axis around the origin, which covers every entity
		// the tests place.
		return level.m_6443_(type, new AABB(-64, -64, -64, 64, 64, 64), e -> true);
	}

	@ParameterizedTest
	@CsvSource({ "snowy_sword,ice_damage,1.5", "snowy_axe,ice_damage,2", "pigmy_knife,fire_damage,1",
			"redstone_powered_copper_sword,electrical_damage,1.5", "permafrost_amalgamated_blade,ice_damage,2.5", "techno_sword,electrical_damage,2",
			"blazing_sword,fire_damage,2.5", "icyllium_sword,ice_damage,2", "skylite_cutlass,electrical_damage,2.25", "forgotten_blade,fire_damage,3",
			"spectralism_blade,water_damage,2.5", "true_ice_sword,ice_damage,3", "reinforced_metallic_snow_sword,ice_damage,2.5",
			"skylite_scythe,electrical_cooldown_base,1.25", "thunderite_waraxe,electrical_damage,5", "icyllium_waraxe,ice_damage,5",
			"skylite_waraxe,electrical_damage,3.5", "forgotten_waraxe,fire_damage,5.5", "pigmy_god_slayer_longsword,fire_damage,5",
			"baldr_rapier,electrical_damage,8", "permafrost_claws,ice_damage,8", "arkhalis_blade,ice_damage,8", "elemental_aspect,earth_damage,8",
			"arkhalis,ice_cooldown_base,0.85" })
	void meleeHitSetsTheTargetsElementalDamage(String id, String key, double value) {
		ServerPlayer p = holding(level, item(id));
		LivingEntity target = dummy(3);
		p.m_21205_().m_41640_(target, p);
		assertEquals(value, num(target, key), 1e-9, id);
	}

	@Test
	void meleeHitEffectsAndScaledRules() {
		ServerPlayer p = holding(level, TfdModItems.ARKHALIS.get());
		LivingEntity a = dummy(3), b = dummy(4);
		p.m_21205_().m_41640_(a, p);
		// Arkhalis leaves MASSIVE_FROST on the first dummy with m_19564_ reading 1.
		assertEquals(1, a.m_21124_(TfdModMobEffects.MASSIVE_FROST.get()).m_19564_());
		new ItemStack(TfdModItems.ELEMENTAL_ASPECT.get()).m_41640_(b, p);
		assertTrue(b.m_6060_() && b.m_21023_(TfdModMobEffects.MASSIVE_FROST.get()));
		// the shovel adds a quarter of the target's electrical defence, the scythe adds 2 to the
		// electrical damage already there, the amalgamated blade scales with missing health
		b.getPersistentData().m_128347_("electrical_defence", 8);
		// With electrical_defence set to 8, the quarter is 2, so the expected 5 means the shovel
		// itself adds 3.
		new ItemStack(TfdModItems.SKYLITE_SHOVEL.get()).m_41640_(b, p);
		assertEquals(5, num(b, "electrical_damage"), 1e-9);
		b.getPersistentData().m_128347_("electrical_damage", 1);
		// electrical_damage is set to 1 first so the scythe's 2 is seen as added: 1 + 2 = 3.
		new ItemStack(TfdModItems.SKYLITE_SCYTHE.get()).m_41640_(b, p);
		assertEquals(3, num(b, "electrical_damage"), 1e-9);
		// Four points of health are missing, so the blade gives 2.5 + 4 × 0.035 = 2.64 ice damage.
		b.m_21153_(b.m_21233_() - 4);
		new ItemStack(TfdModItems.PERMAFROST_AMALGAMATED_BLADE.get()).m_41640_(b, p);
		assertEquals(2.5 + 4 * 0.035, num(b, "ice_damage"), 1e-6);
	}

	@Test
	void permafrostClawsBlinkStrikesEachNearbyTargetAndReturns() {
		ServerPlayer p = holding(level, TfdModItems.PERMAFROST_CLAWS.get());
		LivingEntity near = dummy(3), far = dummy(6);
		// the keys wait while the targets' ice cooldowns run
		near.getPersistentData().m_128347_("ice_cooldown", 100);
		far.getPersistentData().m_128347_("ice_cooldown", 100);
		use(p);
		// The use alone puts the claws on cooldown and numbers the two targets, near as 1 and far
		// as 2, with TargetTotal 2.
		assertTrue(p.m_36335_().m_41519_(TfdModItems.PERMAFROST_CLAWS.get()));
		assertEquals(2, num(p, "TargetTotal"));
		assertEquals(1, num(near, "Targeted"));
		assertEquals(2, num(far, "Targeted"));
		// the user blinks onto each target in turn, three ticks apart, and back after the last
		StandInLoader.tick(15);
		assertEquals(near.m_20189_(), p.m_20189_(), 1e-9);
		StandInLoader.tick(3);
		assertEquals(far.m_20189_(), p.m_20189_(), 1e-9);
		StandInLoader.tick(3);
		// each target is struck: slowness, massive frost III and 25 + 5% of its max health as ice damage
		for (LivingEntity t : List.of(near, far)) {
			assertEquals(25 + t.m_21233_() * 0.05, num(t, "ice_damage"), 1e-6);
			assertEquals(2, t.m_21124_(TfdModMobEffects.MASSIVE_FROST.get()).m_19564_());
		}
		// CurrentTarget ends one past TargetTotal, and the player is back at x and z 0.5, where
		// the run began.
		assertEquals(3, num(p, "CurrentTarget"));
		assertEquals(0.5, p.m_20185_(), 1e-9);
		assertEquals(0.5, p.m_20189_(), 1e-9);
	}

	@Test
	void voidBladePunishesAnUnworthyWielderAndBlinksForward() {
		ServerPlayer p = holding(level, TfdModItems.VOID_BLADE.get());
		LivingEntity target = dummy(3);
		// The fresh player here is not the worthy wielder, so the hit costs it 6 of its 20 health
		// and 1.0 fire damage and does nothing to the target.
		p.m_21205_().m_41640_(target, p);
		assertEquals(20 - 6, p.m_21223_(), 1e-4);
		assertEquals(1.0, num(p, "fire_damage"), 1e-6);
		assertEquals(0, num(target, "ice_damage"));
		assertTrue(said(p).contains("Only a Void Being"));
		use(p);
		// The use moves the player 10 along z, from 0.5 to 10.5.
		assertEquals(10.5, p.m_20189_(), 1e-6);
	}

	@Test
	void voidBladeRewardsAWorthyWielderAndSneakTogglesDebugMode() {
		// The worthy wielder is recognised by this profile; the hit takes a tenth of the target's
		// max health, adds 2% of it as water_damage and costs the player nothing.
		ServerPlayer p = new ServerPlayer(level.m_7654_(), level, new GameProfile(UUID.nameUUIDFromBytes(new byte[] { 1 }), "Dev"));
		p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TfdModItems.VOID_BLADE.get()));
		LivingEntity target = dummy(3);
		p.m_21205_().m_41640_(target, p);
		assertEquals(target.m_21233_() * 0.9, target.m_21223_(), 1e-4);
		assertEquals(target.m_21233_() * 0.02, num(target, "water_damage"), 1e-6);
		assertEquals(20, p.m_21223_(), 1e-6);
		boolean before = TfdModVariables.MapVariables.get(level).DebugMode;
		// With m_20260_ set to true the use flips DebugMode and leaves the player at z 0.5 instead
		// of blinking; the finally block restores the flag because MapVariables belongs to the
		// level, not the player.
		p.m_20260_(true);
		try {
			use(p);
			assertNotEquals(before, TfdModVariables.MapVariables.get(level).DebugMode);
			assertEquals(0.5, p.m_20189_(), 1e-9);
		} finally {
			TfdModVariables.MapVariables.get(level).DebugMode = before;
		}
	}

	@ParameterizedTest
	@CsvSource({ "mendalum_bow,MendalumBow,20,1", "skylite_bow,SkyliteBow,25,0.95", "ice_phoenix_bow,IcePhoenixBow,15,1.25" })
	void chargeBowDrawnToFullAndReleasedShootsTheLoadedArrow(String id, String key, int maxCharge, double speed) {
		// Two arrows are carried so that one shot can be checked to use exactly one, leaving 1.
		ServerPlayer p = holding(level, item(id));
		p.m_150109_().m_36054_(new ItemStack(TfdModItems.METALLIC_SNOW_ARROW.get(), 2));
		use(p);
		assertTrue(p.getPersistentData().m_128471_(key + "Load"));
		// Five extra ticks show the charge stops at maxCharge, for example 25 for the skylite bow.
		StandInLoader.tick(maxCharge + 5);
		assertEquals(maxCharge, num(p, key + "Charge"));
		p.m_21253_();
		List<MetallicSnowArrowProjectileEntity> shot = all(MetallicSnowArrowProjectileEntity.class);
		assertEquals(1, shot.size());
		// The projectile's speed is 2 times the bow's factor, for example 2 × 0.95 = 1.9 for the
		// skylite bow.
		assertEquals(2 * speed, shot.get(0).m_20184_().m_82553_(), 1e-4);
		assertEquals(1, count(p, TfdModItems.METALLIC_SNOW_ARROW.get()));
		assertFalse(p.getPersistentData().m_128471_(key + "Load"));
		// the charge stays for the arrow's first tick; the next draw starts from 0
		assertEquals(maxCharge, num(p, key + "Charge"));
		use(p);
		assertEquals(0, num(p, key + "Charge"));
	}

	@Test
	void chargedIcePhoenixBowArrowLeavesIceOnItsTarget() {
		ServerPlayer p = holding(level, TfdModItems.ICE_PHOENIX_BOW.get());
		p.m_150109_().m_36054_(new ItemStack(TfdModItems.METALLIC_SNOW_ARROW.get()));
		LivingEntity target = dummy(8);
		use(p);
		// Twenty ticks pass the Ice Phoenix bow's full charge of 15.
		StandInLoader.tick(20);
		p.m_21253_();
		Entity arrow = all(MetallicSnowArrowProjectileEntity.class).get(0);
		// Ticks at most five times, stopping early once the arrow's m_213877_ reports it gone.
		for (int i = 0; i < 5 && !arrow.m_213877_(); i++)
			StandInLoader.tick(1);
		assertTrue(target.m_21223_() < target.m_21233_(), "hit");
		// full charge, 15 of 15, times 5 for the Ice Phoenix bow in the main hand
		assertEquals(5, num(target, "ice_damage"), 1e-9);
	}

	static int count(ServerPlayer p, Item item) {
		// Adds up the counts of all stacks of the item in the inventory's f_35974_ list.
		return p.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
	}

	@ParameterizedTest
	@CsvSource({ "'', ''", "arrow, Arrow", "metallic_snow_arrow, MetallicSnowArrowProjectileEntity", "true_ice_arrow, TrueIceArrowProjectileEntity",
			"skylite_arrow, SkyliteArrowProjectileEntity", "thunderite_arrow, ThunderiteArrowPorojectileEntity",
			"arrow thunderite_arrow, Arrow", "skylite_arrow true_ice_arrow, TrueIceArrowProjectileEntity" })
	void arrowCheckDecidesWhetherAndWhichArrowIsLoaded(String ammo, String shotClass) {
		ServerPlayer p = holding(level, TfdModItems.MENDALUM_BOW.get());
		for (String a : ammo.split(" "))
			if (!a.isEmpty())
				p.m_150109_().m_36054_(new ItemStack(a.equals("arrow") ? Items.f_42412_ : item(a)));
		use(p);
		assertEquals(!ammo.isEmpty(), p.getPersistentData().m_128471_("MendalumBowLoad"));
		StandInLoader.tick(3);
		p.m_21253_();
		List<AbstractArrow> shot = all(AbstractArrow.class);
		assertEquals(shotClass.isEmpty() ? 0 : 1, shot.size());
		if (!shotClass.isEmpty())
			assertEquals(shotClass, shot.get(0).getClass().getSimpleName());
		// a bow taken out of the hand while drawn unloads
		p.getPersistentData().m_128379_("MendalumBowLoad", true);
		p.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		new ItemStack(TfdModItems.MENDALUM_BOW.get()).m_41731_(level, p, 10);
		assertFalse(p.getPersistentData().m_128471_("MendalumBowLoad"));
	}

	@ParameterizedTest
	@CsvSource({ "blaze_rod_repeater, BlazeRodRepeaterEntity, true, fire_damage, 4", "magma_bomb, MagmaBombEntity, true, '', 0",
			"icyllium_blowgun, IcylliumBlowgunEntity, false, '', 0",
			"skylite_feather_launcher, SkyliteFeatherLauncherProjectileEntity, false, electrical_damage, 0.8" })
	void rangedItemFiresItsProjectileWhichHitsALivingTarget(String id, String projectile, boolean cooldown, String key, double value) {
		ServerPlayer p = holding(level, item(id));
		LivingEntity target = dummy(3);
		use(p);
		// The first AbstractArrow found after one tick must be the item's own projectile class,
		// and the player must not still be using the item.
		StandInLoader.tick(1);
		List<AbstractArrow> shot = all(AbstractArrow.class);
		assertEquals(projectile, shot.get(0).getClass().getSimpleName());
		assertFalse(p.m_6117_());
		assertEquals(cooldown, p.m_36335_().m_41519_(item(id)));
		// Two more ticks let the projectile reach the dummy three blocks away; magma_bomb and
		// icyllium_blowgun rows check only that the target lost health.
		StandInLoader.tick(2);
		assertTrue(target.m_21223_() < target.m_21233_(), "hit");
		if (!key.isEmpty())
			assertEquals(value, num(target, key), 1e-9);
	}

	@Test
	void forgottenJavelinThrownHitsAndBurnsByItsSpeed() {
		ServerPlayer p = holding(level, TfdModItems.FORGOTTEN_JAVELIN.get());
		LivingEntity target = dummy(3);
		use(p);
		StandInLoader.tick(1);
		Entity javelin = all(ForgottenJavelinProjectileEntity.class).get(0);
		StandInLoader.tick(2);
		// The javelin is removed once it hits, and its velocity is read afterwards for the
		// expected damage.
		assertTrue(javelin.m_213877_());
		assertTrue(target.m_21223_() < target.m_21233_(), "hit");
		// the sum of the speed's components, not its length, times 0.9
		Vec3 v = javelin.m_20184_();
		assertEquals(0.9 * (Math.abs(v.f_82479_) + Math.abs(v.f_82480_) + Math.abs(v.f_82481_)), num(target, "fire_damage"), 1e-9);
	}

	@Test
	void blazeAndIcicleStavesFireWhileUsed() {
		ServerPlayer p = holding(level, TfdModItems.BLAZE_STAFF.get());
		use(p);
		StandInLoader.tick(1);
		ItemStack staff = p.m_21205_();
		assertEquals(1, all(BlazeStaffEntity.class).size());
		// After one shot the staff's m_41773_ reads 1 and its "Shoot" counter is 1.
		assertEquals(1, staff.m_41773_());
		assertEquals(1, staff.m_41783_().m_128459_("Shoot"));
		assertTrue(p.m_36335_().m_41519_(staff.m_41720_()));
		ServerPlayer q = holding(level, TfdModItems.ICICLE_STAFF.get());
		use(q);
		StandInLoader.tick(1);
		assertEquals(1, all(IcicleStaffProjectileEntity.class).size());
	}

	@Test
	void blazeStaffEveryThirdShotHasTheLongCooldown() {
		ServerPlayer p = holding(level, TfdModItems.BLAZE_STAFF.get());
		// Cooldown lengths in ticks for four shots in a row: the third is 40 and the others 12;
		// each loop checks that the cooldown is still running one tick before its end and over at
		// its end.
		int[] expected = { 12, 12, 40, 12 };
		for (int shot = 0; shot < expected.length; shot++) {
			use(p);
			StandInLoader.tick(expected[shot] - 1);
			assertTrue(p.m_36335_().m_41519_(TfdModItems.BLAZE_STAFF.get()), "shot " + shot);
			StandInLoader.tick(1);
			assertFalse(p.m_36335_().m_41519_(TfdModItems.BLAZE_STAFF.get()), "shot " + shot);
		}
		// After four shots "Shoot" reads 1 again, as it did after the first.
		assertEquals(1, p.m_21205_().m_41783_().m_128459_("Shoot"));
	}

	@Test
	void coreStaffChargesInHandAndIceRayCastCoolsDown() {
		ServerPlayer p = holding(level, TfdModItems.CORE_STAFF.get());
		ItemStack staff = p.m_21205_();
		StandInLoader.tick(1);
		assertTrue(said(p).endsWith("---- 0.0% ----"));
		// Setting Charge with Charging at 398 shows the count rises by one a tick and stops at
		// 400, clearing Charge and reporting 100%.
		staff.m_41784_().m_128379_("Charge", true);
		staff.m_41784_().m_128347_("Charging", 398);
		StandInLoader.tick(2);
		assertEquals(400, staff.m_41783_().m_128459_("Charging"));
		assertFalse(staff.m_41783_().m_128471_("Charge"));
		assertTrue(said(p).endsWith("100% ----"));
		StandInLoader.tick(1);
		assertEquals("idle_charged", staff.m_41783_().m_128461_("geckoAnim"));
		ServerPlayer q = holding(level, TfdModItems.ICE_RAY_CAST.get());
		StandInLoader.tick(3);
		// Held for three ticks from 0, IceRayCastCooldown counts down one a tick to -3.
		assertEquals(-3, num(q, "IceRayCastCooldown"));
	}

	@Test
	void geckoLibStavesAreDrawnByTheirItemRendererOverTheirModel() {
		for (Item staff : List.of(TfdModItems.CORE_STAFF.get(), TfdModItems.ICICLE_STAFF.get(), TfdModItems.ICE_RAY_CAST.get(), TfdModItems.BIRTHLING_STAFF.get()))
			assertEquals(staff.getClass().getSimpleName() + "Model", ((GeoItemRenderer<?>) IClientItemExtensions.of(staff).getCustomRenderer()).getGeoModel().getClass().getSimpleName());
	}

	@Test
	void lightningBoltRechargesFasterInHandUnderTheSky() {
		ItemStack held = holding(level, TfdModItems.LIGHTNING_BOLT.get()).m_21205_(), carried = new ItemStack(TfdModItems.LIGHTNING_BOLT.get());
		// Both stacks start at 50; after one tick the held one is at 46 and the one in another
		// player's inventory slot 1 at 47, so holding it adds one point a tick.
		held.m_41721_(50);
		carried.m_41721_(50);
		TestWorld.player(level).m_150109_().m_6836_(1, carried);
		StandInLoader.tick(1);
		assertEquals(50 - 4, held.m_41773_());
		assertEquals(50 - 3, carried.m_41773_());
	}

	@Test
	void birthlingStaffDrainsTheHolderAndArmsTheSummon() {
		ServerPlayer p = holding(level, TfdModItems.BIRTHLING_STAFF.get());
		ItemStack staff = p.m_21205_();
		use(p);
		assertEquals("charging", staff.m_41783_().m_128461_("geckoAnim"));
		StandInLoader.tick(37);
		// a drain step every 18 ticks takes a tenth of max health into ChargedHP; the staff mends a point a tick
		assertEquals(6, num(p, "ChargedHP"), 1e-4);
		assertEquals(14, p.m_21223_(), 1e-4);
		assertEquals(180 - 37, staff.m_41773_());
		p.m_21253_();
		assertTrue(p.getPersistentData().m_128471_("BirthlingStaffSummon"));
		assertFalse(p.getPersistentData().m_128471_("BirthlingStaffLoad"));
		assertTrue(said(p).contains("Total life drained is: 6"));
		// the second use, on a block, sets the circle on it, which brings out the birthling on its 40th tick
		useOnBlock(p, new BlockPos(0, -1, 3));
		assertFalse(p.getPersistentData().m_128471_("BirthlingStaffSummon"));
		// The circle is placed on top of the block at y -1, so it stands at y 0.
		assertEquals(0, all(BirthlingSummoningCircleEntity.class).get(0).m_20186_());
		StandInLoader.tick(40);
		assertEquals(1, all(PermafrostBeastBirthlingEntity.class).size());
	}

	@Test
	void birthlingStaffStopsAtFullRepairAndRejectsAWeakDrain() {
		ServerPlayer p = holding(level, TfdModItems.BIRTHLING_STAFF.get());
		ItemStack staff = p.m_21205_();
		use(p);
		// Setting the staff's value to 2 lets it mend to 0 in two ticks, before the step at tick
		// 18, so only the first step's 2 is drained.
		staff.m_41721_(2);
		StandInLoader.tick(19);
		assertEquals(2, num(p, "ChargedHP"), 1e-4);
		assertTrue(said(p).contains("Max charge reached!!"));
		p.m_21253_();
		// A drain of 2 is too little to arm the summon, and ChargedHP is reset to 0.
		assertFalse(p.getPersistentData().m_128471_("BirthlingStaffSummon"));
		assertEquals(0, num(p, "ChargedHP"));
		assertTrue(said(p).contains("Not enough Health drained"));
		// unarmed, a use on a block passes on to the use that charges
		assertEquals(InteractionResult.PASS, useOnBlock(p, new BlockPos(0, -1, 3)));
		// armed, a second use starts no new charge
		p.getPersistentData().m_128379_("BirthlingStaffSummon", true);
		use(p);
		assertFalse(p.getPersistentData().m_128471_("BirthlingStaffLoad"));
	}

	@Test
	void grapplingHookFiredHitsAndPullsTheTarget() {
		ServerPlayer p = holding(level, TfdModItems.SKYLITE_GRAPPLING_HOOK.get());
		LivingEntity target = dummy(3);
		use(p);
		StandInLoader.tick(1);
		SkyliteGrapplingHookEntity hook = all(SkyliteGrapplingHookEntity.class).get(0);
		assertTrue(p.m_36335_().m_41519_(TfdModItems.SKYLITE_GRAPPLING_HOOK.get()));
		StandInLoader.tick(2);
		assertTrue(hook.m_213877_());
		// The pull is a fifth of the z gap from target to player, so a gap of -3 gives a z
		// velocity of -0.6.
		assertEquals((p.m_20189_() - target.m_20189_()) / 5, target.m_20184_().f_82481_, 1e-6);
	}
}
