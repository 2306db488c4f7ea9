// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public interface Nameable {
	Component m_7755_();

	default boolean m_8077_() {
		return m_7770_() != null;
	}

	default Component m_5446_() {
		return m_7755_();
	}

	default Component m_7770_() {
		return null;
	}
}
