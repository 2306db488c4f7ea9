// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
	public final int f_92710_ = 9;

	public int m_92895_(String text) {
		return text == null ? 0 : text.length() * 6;
	}

	public int m_92852_(Component text) {
		return m_92895_(text.getString());
	}
}
