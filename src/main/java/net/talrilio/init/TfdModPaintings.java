/*
 * Declares a deferred registry in the "tfd" namespace with one painting variant, which is created
 * when Forge fires painting-variant registration.
 */
package net.talrilio.init;

import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TfdModPaintings {
	public static final DeferredRegister<PaintingVariant> REGISTRY = DeferredRegister.create(ForgeRegistries.PAINTING_VARIANTS, "tfd");
	/**
	 * Size is in pixels, so 32 by 32 makes a painting two blocks wide and two high.
	 */
	public static final RegistryObject<PaintingVariant> ICE_PHOENIX_PAINTING = REGISTRY.register("ice_phoenix_painting", () -> new PaintingVariant(32, 32));
}
