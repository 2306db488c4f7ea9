// Stand-in for the host (Forge): not the real class; plain working behaviour for the mod's calls.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
	private final ForgeRegistry<T> registry;
	private final String modid;
	private final Map<ResourceLocation, RegistryObject<T>> entries = new LinkedHashMap<>();
	private boolean seenRegisterEvent;

	private DeferredRegister(ForgeRegistry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	public static <B> DeferredRegister<B> create(IForgeRegistry<B> reg, String modid) {
		return new DeferredRegister<>((ForgeRegistry<B>) reg, modid);
	}

	public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
		return new DeferredRegister<>(ForgeRegistry.of(key, null), modid);
	}

	@SuppressWarnings("unchecked")
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
		if (seenRegisterEvent)
			throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegisterEvent has been fired.");
		ResourceLocation key = new ResourceLocation(modid, name);
		RegistryObject<I> ret = new RegistryObject<>(key, registry, sup);
		if (entries.putIfAbsent(key, (RegistryObject<T>) ret) != null)
			throw new IllegalArgumentException("Duplicate registration " + name);
		return ret;
	}

	public void register(IEventBus bus) {
		bus.register(new EventDispatcher(this));
	}

	public static class EventDispatcher {
		private final DeferredRegister<?> register;

		public EventDispatcher(DeferredRegister<?> register) {
			this.register = register;
		}

		@SubscribeEvent
		public void handleEvent(RegisterEvent event) {
			register.addEntries(event);
		}
	}

	private void addEntries(RegisterEvent event) {
		if (event.getRegistryKey() != registry.getRegistryKey())
			return;
		seenRegisterEvent = true;
		// Entries are created by calling get on each RegistryObject, which runs its supplier and
		// registers into this stub's ForgeRegistry, rather than through the event's register call
		// that Forge uses.
		for (RegistryObject<T> entry : entries.values())
			entry.get();
	}

	public Collection<RegistryObject<T>> getEntries() {
		return Collections.unmodifiableCollection(entries.values());
	}

	public ResourceKey<? extends Registry<T>> getRegistryKey() {
		return registry.getRegistryKey();
	}

	public ResourceLocation getRegistryName() {
		return registry.getRegistryName();
	}
}
