// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

public interface Renderable {
	void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick);
}
