// Stand-in for the host (Forge): not the real class; plain working behaviour for the mod's calls.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation name;
	private final ResourceKey<T> key;
	private final ForgeRegistry<? super T> registry;
	private final Supplier<? extends T> supplier;
	private T value;

	@SuppressWarnings("unchecked")
	RegistryObject(ResourceLocation name, ForgeRegistry<? super T> registry, Supplier<? extends T> supplier) {
		this.name = name;
		this.registry = registry;
		this.supplier = supplier;
		this.key = ResourceKey.m_135785_((ResourceKey) registry.getRegistryKey(), name);
	}

	/**
	 * Unlike Forge, which only reads a value registered earlier, first get here calls the supplier
	 * and registers the result.
	 */
	@Override
	public synchronized T get() {
		if (value == null) {
			T made = supplier.get();
			if (made == null)
				throw new NullPointerException("Registry Object " + name + " supplied null");
			value = made;
			registry.register(name, made);
		}
		return value;
	}

	public boolean isPresent() {
		return value != null;
	}

	public ResourceLocation getId() {
		return name;
	}

	public ResourceKey<T> getKey() {
		return key;
	}
}
