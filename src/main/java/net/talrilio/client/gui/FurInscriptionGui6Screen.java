/*
 * Client-side container screen that shows one fixed page of text over a background image. The
 * constructor copies the world, position and player from the FurInscriptionGui6Menu it is built
 * for and sets the two size fields to 176 and 166. m_7286_ draws the image, m_280003_ places a
 * column of translated lines at hard-coded offsets, and m_88315_ wraps the superclass pass between
 * two calls of its own. Key code 256 is handled here; every other key goes to the superclass.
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
import net.talrilio.world.inventory.FurInscriptionGui6Menu;

public class FurInscriptionGui6Screen extends AbstractContainerScreen<FurInscriptionGui6Menu> {
	/**
	 * Refers to the same map object as FurInscriptionGui6Menu.guistate, not a copy, so entries put
	 * in by either class are visible through both.
	 */
	private final static HashMap<String, Object> guistate = FurInscriptionGui6Menu.guistate;
	private final Level world;
	/**
	 * Block position taken from the menu once at construction; being final, it cannot change for
	 * the life of the screen.
	 */
	private final int x, y, z;
	private final Player entity;

	public FurInscriptionGui6Screen(FurInscriptionGui6Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set after super so these values replace whatever the superclass constructor stored in
		// the same fields.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ runs before the superclass pass and m_280072_ after it, so whatever the first
		// draws lies underneath and whatever the last draws lies on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Shader color is reset to full white and opaque first, so a tint left by earlier drawing
		// does not color the image.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The image starts 2 left of f_97735_ and 29 above f_97736_ and spans 192 each way, so its
		// far edges land at +190 and +163 relative to those two values.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/inscription_gui.png"), this.f_97735_ - 2, this.f_97736_ - 29, 0.0F, 0.0F, 192, 192, 192, 192);
		// Blending is switched off right after the single draw so later drawing does not run with
		// it still on.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on this.f_96541_.f_91074_ and returns true, so the superclass
		// never receives that key; any other code falls through unchanged.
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
		// Positions are fixed offsets, and the title uses y -11, above the first body line. Body
		// lines sit at x 15 and step down by 9: 7, 16, then 34 skips 25, leaving one blank row
		// between paragraphs. Nothing here measures or wraps text, so each translation key holds
		// exactly one line.
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_6.label_permafrost"), 60, -11, -16777114, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_6.label_the_permafrost_was"), 15, 7, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_6.label_a_world_changing_event"), 15, 16, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_6.label_before_the_permafrost"), 15, 34, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_6.label_tales_says_that_the_entire"), 15, 43, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_6.label_in_a_green_color_palette"), 15, 52, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_6.label_but_one_day_our_king_avariel"), 15, 70, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_6.label_for_unknown_reason_went_rogue"), 15, 88, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_6.label_and_with_his_powerful_ice"), 15, 97, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_6.label_started_creating_spykes_over"), 15, 106, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_6.label_the_entire_world"), 15, 115, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_6.label_freezing_almost_all_life_in"), 15, 133, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_6.label_the_planet"), 15, 142, -16737844, false);
		// Drawn last but placed at y 79, it fills the row left open between 70 and 88, and it uses
		// its own color value instead of the body lines' one.
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_6.label_king_and_champion_avariel"), 15, 79, -16737793, false);
		// Sits at x 159 on the same row as the final body line (y 142), with a third color value.
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_6.label_6"), 159, 142, -16724737, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// Only forwards to the superclass; the screen adds nothing here.
		super.m_7856_();
	}
}
