// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Holder<T> {
	T m_203334_();

	boolean m_203373_(ResourceLocation location);

	boolean m_203565_(ResourceKey<T> key);

	/**
	 * Minecraft returns a direct holder here, while this stub returns a Reference with a null key.
	 */
	static <T> Holder<T> m_205709_(T value) {
		return new Reference<>(null, value);
	}

	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private final T value;

		public Reference(ResourceKey<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		public ResourceKey<T> m_205785_() {
			return key;
		}

		@Override
		public T m_203334_() {
			return value;
		}

		@Override
		public boolean m_203373_(ResourceLocation location) {
			return key != null && key.m_135782_().equals(location);
		}

		@Override
		public boolean m_203565_(ResourceKey<T> key) {
			return this.key == key;
		}
	}
}
