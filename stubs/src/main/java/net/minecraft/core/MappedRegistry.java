// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceKey;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Function<ResourceKey<T>, T> valueFactory;
	private final Map<ResourceKey<T>, Holder.Reference<T>> holders = new HashMap<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key, Function<ResourceKey<T>, T> valueFactory) {
		this.key = key;
		this.valueFactory = valueFactory;
	}

	@Override
	public ResourceKey<? extends Registry<T>> m_123023_() {
		return key;
	}

	/**
	 * Minecraft throws for a key never registered; this stub builds the value from valueFactory on
	 * first request.
	 */
	@Override
	public synchronized Holder.Reference<T> m_246971_(ResourceKey<T> key) {
		return holders.computeIfAbsent(key, k -> new Holder.Reference<>(k, valueFactory.apply(k)));
	}
}
