/*
 * Registers the mod's four enchantments under the "tfd" namespace through a Forge
 * DeferredRegister, each as a RegistryObject other code can look up after registration.
 */
package net.talrilio.init;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.talrilio.enchantment.ElectricAspectEnchantment;
import net.talrilio.enchantment.FreezeResistanceEnchantment;
import net.talrilio.enchantment.HealCutEnchantEnchantment;
import net.talrilio.enchantment.IceAspectEnchantment;

public class TfdModEnchantments {
	/**
	 * REGISTRY must be attached to the mod event bus for any of these suppliers to run.
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "tfd");
	/**
	 * Each supplier builds a new enchantment instance only when the registry fires, and the
	 * registry holds that instance from then on.
	 */
	public static final RegistryObject<Enchantment> FREEZE_RESISTANCE = REGISTRY.register("freeze_resistance", () -> new FreezeResistanceEnchantment());
	public static final RegistryObject<Enchantment> ICE_ASPECT = REGISTRY.register("ice_aspect", () -> new IceAspectEnchantment());
	public static final RegistryObject<Enchantment> ELECTRIC_ASPECT = REGISTRY.register("electric_aspect", () -> new ElectricAspectEnchantment());
	public static final RegistryObject<Enchantment> HEAL_CUT_ENCHANT = REGISTRY.register("heal_cut_enchant", () -> new HealCutEnchantEnchantment());
}
