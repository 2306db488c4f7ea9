/*
 * Draws a static text page for a FurInscriptionGui5Menu over the shared inscription texture, with
 * no interactive widgets. The menu supplies world, position and player when the screen is built,
 * and two fields are fixed at 176 and 166. Each frame runs m_280273_, then the superclass render,
 * then m_280072_. The background and label overrides do the page-specific work, and key code 256
 * is handled before the superclass.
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
import net.talrilio.world.inventory.FurInscriptionGui5Menu;

public class FurInscriptionGui5Screen extends AbstractContainerScreen<FurInscriptionGui5Menu> {
	/**
	 * Shares the static map of FurInscriptionGui5Menu.guistate, so one map object serves the menu
	 * class and every screen of this type.
	 */
	private final static HashMap<String, Object> guistate = FurInscriptionGui5Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public FurInscriptionGui5Screen(FurInscriptionGui5Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Taken from the menu once; the final fields then hold these values for as long as the
		// screen lives.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Placed after super(...) so the fixed 176 and 166 replace what the superclass constructor
		// set.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ is drawn first and so lies under the page; m_280072_ is drawn last and so
		// covers it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// White, fully opaque shader colour keeps the texture untinted, and default-function
		// blending makes its alpha channel count.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Same 192 by 192 image as the other inscription pages, drawn whole at 2 left and 29 above
		// (f_97735_, f_97736_).
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/inscription_gui.png"), this.f_97735_ + -2, this.f_97736_ + -29, 0, 0, 192, 192, 192, 192);
		// Switching blending off keeps the rest of the frame unblended.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// On key code 256, m_6915_ is called on f_91074_ of f_96541_ and true is returned, so
		// super does not see it; other keys go to super.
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
		// Heading at (69, -11) in its own colour; body lines at x 15 advance by 9 (7, 16, 25) and
		// by 18 at a paragraph break (25 to 43).
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_5.label_true_ice"), 69, -11, -16777114, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_5.label_true_ice_is_a_rare_material"), 15, 7, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_5.label_that_can_be_collected_with_an"), 15, 16, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_5.label_icyllium_pickaxe"), 15, 25, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_5.label_can_be_found_from_spykes"), 15, 43, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_5.label_that_are_scattered_all_over"), 15, 52, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_5.label_the_world"), 15, 61, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_5.label_those_spykes_were_created"), 15, 79, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_5.label_during_the_permafrost_event"), 15, 88, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_5.label_spreading_the_ice_and_lowering"), 15, 106, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_5.label_the_temperature_from"), 15, 115, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_5.label_the_world1"), 15, 124, -16737844, false);
		// The closing label is at (159, 142) in a third colour value; the last body line is at
		// 124, so nothing else shares row 142.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_5.label_5"), 159, 142, -16724737, false);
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
