// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	private final List<String> texts = new ArrayList<>();
	private final List<ResourceLocation> blits = new ArrayList<>();

	public List<String> texts() {
		return texts;
	}

	public List<ResourceLocation> blits() {
		return blits;
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return m_280056_(font, text.getString(), x, y, color, dropShadow);
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
		if (text == null)
			return 0;
		texts.add(text);
		return x + font.m_92895_(text) + (dropShadow ? 1 : 0);
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		// a blit with no positive size covers no pixels
		if (width > 0 && height > 0)
			blits.add(texture);
	}
}
