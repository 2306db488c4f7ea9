// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> factory, String name) {
		// The load function is ignored; the host first tries reading saved data from disk before
		// calling the factory.
		return (T) cache.computeIfAbsent(name, n -> factory.get());
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164858_(Function<CompoundTag, T> load, String name) {
		return (T) cache.get(name);
	}

	public void m_164855_(String name, SavedData data) {
		cache.put(name, data);
	}
}
