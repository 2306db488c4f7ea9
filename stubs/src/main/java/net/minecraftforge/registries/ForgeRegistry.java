// Stand-in for the host (Forge): not the real class; plain working behaviour for the mod's calls.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * For an unknown key getValue asks the missing function and keeps the result in made, where Forge
 * gives the registry's default or null; getKey finds such values, but containsKey, getKeys and
 * getValues do not.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private static final Map<ResourceKey<?>, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();
	private final ResourceKey<Registry<V>> key;
	private final Function<ResourceLocation, V> missing;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> names = new IdentityHashMap<>();
	private final Map<ResourceLocation, V> made = new LinkedHashMap<>();

	private ForgeRegistry(ResourceKey<Registry<V>> key, Function<ResourceLocation, V> missing) {
		this.key = key;
		this.missing = missing;
	}

	static <V> ForgeRegistry<V> create(String name, Function<ResourceLocation, V> missing) {
		return of(ResourceKey.m_135788_(new ResourceLocation(name)), missing);
	}

	@SuppressWarnings("unchecked")
	public static synchronized <V> ForgeRegistry<V> of(ResourceKey<? extends Registry<V>> key, Function<ResourceLocation, V> missing) {
		return (ForgeRegistry<V>) REGISTRIES.computeIfAbsent(key, k -> new ForgeRegistry<>((ResourceKey<Registry<V>>) key, missing));
	}

	public static synchronized Collection<ForgeRegistry<?>> getRegistries() {
		return Collections.unmodifiableCollection(REGISTRIES.values());
	}

	@Override
	public ResourceKey<Registry<V>> getRegistryKey() {
		return key;
	}

	@Override
	public ResourceLocation getRegistryName() {
		return key.m_135782_();
	}

	@Override
	public void register(String key, V value) {
		// A key with no namespace gets minecraft here, whereas Forge prefixes the active mod's id.
		register(new ResourceLocation(key), value);
	}

	@Override
	public synchronized void register(ResourceLocation key, V value) {
		V old = entries.get(key);
		if (old != null && old != value)
			throw new IllegalStateException("Duplicate registration " + key + " in " + getRegistryName());
		entries.put(key, value);
		names.put(value, key);
	}

	@Override
	public synchronized boolean containsKey(ResourceLocation key) {
		return entries.containsKey(key);
	}

	@Override
	public synchronized boolean containsValue(V value) {
		return names.containsKey(value);
	}

	@Override
	public synchronized boolean isEmpty() {
		return entries.isEmpty();
	}

	@Override
	public synchronized V getValue(ResourceLocation key) {
		V value = entries.get(key);
		if (value == null && missing != null && key != null)
			value = made.computeIfAbsent(key, missing);
		return value;
	}

	@Override
	public synchronized ResourceLocation getKey(V value) {
		ResourceLocation name = names.get(value);
		if (name == null)
			for (Map.Entry<ResourceLocation, V> e : made.entrySet())
				if (e.getValue() == value)
					return e.getKey();
		return name;
	}

	@Override
	public synchronized Set<ResourceLocation> getKeys() {
		return Collections.unmodifiableSet(new java.util.LinkedHashSet<>(entries.keySet()));
	}

	@Override
	public synchronized Collection<V> getValues() {
		return Collections.unmodifiableList(new java.util.ArrayList<>(entries.values()));
	}

	@Override
	public Iterator<V> iterator() {
		return getValues().iterator();
	}
}
