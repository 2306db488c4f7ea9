/*
 * Declares a Forge deferred register of mob effects in the "tfd" namespace, with one
 * RegistryObject handle per effect. Each supplier constructs its effect only when Forge fires the
 * registry event for the bus REGISTRY is attached to. Until then, calling get() on a handle
 * throws.
 */
package net.talrilio.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.talrilio.potion.AntiFlightMobEffect;
import net.talrilio.potion.CoolDownMobEffect;
import net.talrilio.potion.FrostBurnMobEffect;
import net.talrilio.potion.HealCutMobEffect;
import net.talrilio.potion.IceCurseMobEffect;
import net.talrilio.potion.IcePhoenixSummonCooldownMobEffect;
import net.talrilio.potion.IceResistanceMobEffect;
import net.talrilio.potion.MassiveFrostMobEffect;
import net.talrilio.potion.PermafrostTeleportingMobEffect;
import net.talrilio.potion.SnowgraveMobEffect;

public class TfdModMobEffects {
	/**
	 * Every entry below is registered under the "tfd" namespace, so each id becomes tfd:<name>.
	 * Names must be unique within this register.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "tfd");
	/**
	 * The lambda defers construction: the IceResistanceMobEffect instance is not created when this
	 * class loads, but when the registry event runs.
	 */
	public static final RegistryObject<MobEffect> ICE_RESISTANCE = REGISTRY.register("ice_resistance", () -> new IceResistanceMobEffect());
	public static final RegistryObject<MobEffect> MASSIVE_FROST = REGISTRY.register("massive_frost", () -> new MassiveFrostMobEffect());
	public static final RegistryObject<MobEffect> FROST_BURN = REGISTRY.register("frost_burn", () -> new FrostBurnMobEffect());
	public static final RegistryObject<MobEffect> HEAL_CUT = REGISTRY.register("heal_cut", () -> new HealCutMobEffect());
	public static final RegistryObject<MobEffect> ICE_CURSE = REGISTRY.register("ice_curse", () -> new IceCurseMobEffect());
	public static final RegistryObject<MobEffect> ANTI_FLIGHT = REGISTRY.register("anti_flight", () -> new AntiFlightMobEffect());
	public static final RegistryObject<MobEffect> SNOWGRAVE = REGISTRY.register("snowgrave", () -> new SnowgraveMobEffect());
	public static final RegistryObject<MobEffect> PERMAFROST_TELEPORTING = REGISTRY.register("permafrost_teleporting", () -> new PermafrostTeleportingMobEffect());
	public static final RegistryObject<MobEffect> COOL_DOWN = REGISTRY.register("cool_down", () -> new CoolDownMobEffect());
	/**
	 * Ten effects are declared in all. Other code obtains each one through its static handle
	 * rather than constructing the effect class itself.
	 */
	public static final RegistryObject<MobEffect> ICE_PHOENIX_SUMMON_COOLDOWN = REGISTRY.register("ice_phoenix_summon_cooldown", () -> new IcePhoenixSummonCooldownMobEffect());
}
