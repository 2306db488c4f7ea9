// Stand-in for the host (Forge): not the real class; plain working behaviour for the mod's calls.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public abstract class RenderGuiEvent extends Event {
	private final GuiGraphics guiGraphics;
	private final float partialTick;

	/**
	 * Takes no window, unlike Forge's constructor, which also receives the game window.
	 */
	protected RenderGuiEvent(GuiGraphics guiGraphics, float partialTick) {
		this.guiGraphics = guiGraphics;
		this.partialTick = partialTick;
	}

	public GuiGraphics getGuiGraphics() {
		return guiGraphics;
	}

	public float getPartialTick() {
		return partialTick;
	}

	@Cancelable
	public static class Pre extends RenderGuiEvent {
		public Pre(GuiGraphics guiGraphics, float partialTick) {
			super(guiGraphics, partialTick);
		}
	}

	public static class Post extends RenderGuiEvent {
		public Post(GuiGraphics guiGraphics, float partialTick) {
			super(guiGraphics, partialTick);
		}
	}
}
