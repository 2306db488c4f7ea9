// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.InventoryMenu;

public class InventoryScreen extends EffectRenderingInventoryScreen<InventoryMenu> {
	public InventoryScreen(Player player) {
		super(player.f_36095_, player.m_150109_(), Component.m_237115_("container.crafting"));
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
	}

	public static void m_274545_(GuiGraphics guiGraphics, int x, int y, int scale, float angleXComponent, float angleYComponent, LivingEntity livingEntity) {
	}
}
