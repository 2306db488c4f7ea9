package net.talrilio.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TfdModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS, "tfd");
	/**
	 * Durations are in ticks at 20 per second, so 6000 gives five minutes and 12000 gives ten.
	 * Both flags set to true make the effect ambient, with visible particles.
	 */
	public static final RegistryObject<Potion> ICE_RESISTANCE_POTION = REGISTRY.register("ice_resistance_potion", () -> new Potion(new MobEffectInstance(TfdModMobEffects.ICE_RESISTANCE.get(), 6000, 0, true, true)));
	public static final RegistryObject<Potion> ICE_RESISTANCE_POT_DURATION = REGISTRY.register("ice_resistance_pot_duration", () -> new Potion(new MobEffectInstance(TfdModMobEffects.ICE_RESISTANCE.get(), 12000, 0, true, true)));
}
