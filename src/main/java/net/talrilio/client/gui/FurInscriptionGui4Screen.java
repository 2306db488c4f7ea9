/*
 * Shows a fixed text page for a FurInscriptionGui4Menu drawn over the common inscription texture.
 * The constructor copies world, position and player from the menu and sets two fields to 176 and
 * 166. Per frame, m_88315_ calls m_280273_, the superclass render and m_280072_ in that order.
 * Texture and label overrides supply the page content, and key code 256 is caught before the
 * superclass handles keys.
 */
package net.talrilio.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.talrilio.world.inventory.FurInscriptionGui4Menu;

public class FurInscriptionGui4Screen extends AbstractContainerScreen<FurInscriptionGui4Menu> {
	/**
	 * Static alias of FurInscriptionGui4Menu.guistate: the same map object is seen by every screen
	 * of this type and by the menu class.
	 */
	private final static HashMap<String, Object> guistate = FurInscriptionGui4Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public FurInscriptionGui4Screen(FurInscriptionGui4Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Menu values are captured once; the fields are final, so later changes on the menu are
		// not reflected here.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Assigned after the superclass constructor finishes, so these fixed numbers override its
		// values.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Draw order gives layering: m_280273_ output at the bottom, super's drawing in the
		// middle, m_280072_ output on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Shader colour reset to opaque white avoids any leftover tint; blending with the default
		// function is needed for the image's transparent areas to blend with what is behind.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 192 by 192 texture is drawn whole and unscaled at 2 left and 29 above (f_97735_,
		// f_97736_).
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/inscription_gui.png"), this.f_97735_ + -2, this.f_97736_ + -29, 0, 0, 192, 192, 192, 192);
		// Blending is disabled again so it does not leak into later drawing.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 triggers m_6915_ on f_91074_ of f_96541_ and returns true, so super never
		// receives it; any other key is passed to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The heading starts further left, at (24, -11), in its own colour; body lines sit at x 15
		// with 9-unit steps (7, 16) and an 18-unit step (16 to 34) between paragraphs.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_4.label_metallic_snow_and_icyllium"), 24, -11, -16777114, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_4.label_both_are_special_minerals_found"), 15, 7, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_4.label_underground"), 15, 16, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_4.label_while_metallic_snow_can_be_found"), 15, 34, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_4.label_while_digging_compressed_snow"), 15, 43, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_4.label_and_icyllium_that_needs_to_be"), 15, 61, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_4.label_in_underground_veins"), 15, 70, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_4.label_a_legends_says_that_both_mineral"), 15, 88, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_4.label_were_created_after_the_champion"), 15, 97, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_4.label_caused_the_permafrost"), 15, 106, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_4.label_both_used_to_be_called"), 15, 124, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_4.label_stone_and_iron_respectively"), 15, 133, -16737844, false);
		// The closing label is at (159, 142) in a third colour value; the body ends at row 133,
		// leaving row 142 to this label alone.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_4.label_3"), 159, 142, -16724737, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
