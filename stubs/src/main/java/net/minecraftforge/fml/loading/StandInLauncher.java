// Stand-in for the host (Forge): not the real class; plain working behaviour for the mod's calls.
package net.minecraftforge.fml.loading;

import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistry;

public class StandInLauncher {
	/**
	 * Unlike the game's launcher, this opens no window and runs no separate server: it loads the
	 * mod in this process, runs the given number of ticks (20 with no argument) and prints counts.
	 */
	public static void main(String[] args) {
		int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 20;
		StandInLoader.load();
		StandInLoader.tick(ticks);
		System.out.println("Ran " + ticks + " game ticks; game time " + StandInLoader.level().m_46467_());
		for (ForgeRegistry<?> registry : ForgeRegistry.getRegistries())
			System.out.println(registry.getRegistryName() + ": " + registry.getValues().size());
		System.out.println("entity attributes: " + DefaultAttributes.SUPPLIERS.size());
		System.out.println("entity renderers: " + StandInLoader.renderers().getEntityRenderers().size());
		System.out.println("layer definitions: " + StandInLoader.layerDefinitions().getLayerDefinitions().size());
		System.out.println("particle providers: " + StandInLoader.particleProviders().getSpriteSets().size());
		System.out.println("key mappings: " + StandInLoader.keyMappings().getKeyMappings().size());
		for (Map.Entry<ResourceKey<CreativeModeTab>, List<ItemStack>> tab : StandInLoader.tabContents().entrySet())
			if (!tab.getValue().isEmpty())
				System.out.println("creative tab " + tab.getKey().m_135782_() + ": " + tab.getValue().size());
	}
}
