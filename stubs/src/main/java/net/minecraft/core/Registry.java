// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Registry<T> {
	ResourceKey<? extends Registry<T>> m_123023_();

	Holder.Reference<T> m_246971_(ResourceKey<T> key);
}
