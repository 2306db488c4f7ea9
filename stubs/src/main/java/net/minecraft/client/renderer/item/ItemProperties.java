// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemProperties {
	private static final Map<Item, Map<ResourceLocation, ClampedItemPropertyFunction>> PROPERTIES = new HashMap<>();

	public static void m_174570_(Item item, ResourceLocation name, ClampedItemPropertyFunction property) {
		PROPERTIES.computeIfAbsent(item, k -> new HashMap<>()).put(name, property);
	}

	public static ClampedItemPropertyFunction m_117829_(Item item, ResourceLocation name) {
		Map<ResourceLocation, ClampedItemPropertyFunction> map = PROPERTIES.get(item);
		return map == null ? null : map.get(name);
	}
}
