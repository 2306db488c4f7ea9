/*
 * Client-side container screen for FurInscriptionGui8Menu that shows a background image with a
 * fixed page of translated lines on it. The constructor pulls the world, block position and player
 * from the menu and fixes the size fields at 176 and 166. m_7286_ draws the image with blending
 * on, m_280003_ draws the labels at hard-coded offsets, and m_88315_ calls m_280273_ and m_280072_
 * around the superclass pass. Key code 256 is handled directly; other keys go to the superclass.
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
import net.talrilio.world.inventory.FurInscriptionGui8Menu;

public class FurInscriptionGui8Screen extends AbstractContainerScreen<FurInscriptionGui8Menu> {
	/**
	 * Shares the menu's guistate map object rather than holding its own.
	 */
	private final static HashMap<String, Object> guistate = FurInscriptionGui8Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public FurInscriptionGui8Screen(FurInscriptionGui8Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		// Every captured field comes straight from the menu passed in, so that menu must already
		// carry them when the screen is built.
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ comes first and m_280072_ last, so their output sits under and over the
		// superclass output in that order.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The color reset runs before blending is set up, so the image is drawn untinted whatever
		// color state earlier drawing left.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 192-wide image begins 2 left and 29 above f_97735_ and f_97736_, so it ends 190 and
		// 163 past them.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/inscription_gui.png"), this.f_97735_ - 2, this.f_97736_ - 29, 0.0F, 0.0F, 192, 192, 192, 192);
		// Turning blending off straight after the draw confines it to this image.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on this.f_96541_.f_91074_ and returns true without reaching
		// the superclass.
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
		// The title sits at x 51, y -11. The first body row is at y -2, only 9 below the title
		// with no gap, then rows follow at 7 and 16.
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_8.label_avariel"), 51, -11, -16777114, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_8.label_after_the_permafrost_avariel"), 15, -2, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_8.label_remained_in_his_castle_for"), 15, 7, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_8.label_ages"), 15, 16, -16737844, false);
		// y 34 skips row 25, giving a blank row between paragraphs; the same 18 step marks each
		// break further down (61 to 79, 106 to 124).
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_8.label_until_the_legend_of_a_powefull"), 15, 34, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_8.label_mage_started_sounding"), 15, 43, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_8.label_short_after_avariel_castle_was"), 15, 52, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_8.label_destroyed_into_ashes"), 15, 61, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_8.label_the_mage_short_after_revealed"), 15, 79, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_8.label_that_he_confronted_avariel"), 15, 88, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_8.label_and_due_to_being_unnable"), 15, 97, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_8.label_to_kill_him_he_sealed_him"), 15, 106, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_8.label_and_when_someone_stronger"), 15, 124, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_8.label_comes_from_other_dimension"), 15, 133, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_8.label_the_seal_will_be_broken"), 15, 142, -16737844, false);
		// Uses key label_empty, at x 159 on the final body row (y 142), with a color value
		// distinct from the body lines.
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_8.label_empty"), 159, 142, -16724737, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// Only calls the superclass version.
		super.m_7856_();
	}
}
