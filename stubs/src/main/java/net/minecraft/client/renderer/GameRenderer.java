// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

public class GameRenderer {
	public final ItemInHandRenderer f_109055_ = new ItemInHandRenderer();
	public ItemStack itemActivationItem;

	public void m_109113_(ItemStack stack) {
		this.itemActivationItem = stack;
	}
}
