/*
 * Client-side container screen for FurInscriptionGui7Menu that draws a background image and a
 * fixed page of translated text. World, position and player are copied from the menu when the
 * screen is built, and the size fields are set to 176 and 166. Drawing is split between m_7286_
 * for the image and m_280003_ for the labels, with m_88315_ wrapping the superclass pass. Key code
 * 256 is consumed here; all other keys reach the superclass.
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
import net.talrilio.world.inventory.FurInscriptionGui7Menu;

public class FurInscriptionGui7Screen extends AbstractContainerScreen<FurInscriptionGui7Menu> {
	/**
	 * Holds the menu's guistate map by reference, so both classes read and write one shared map.
	 */
	private final static HashMap<String, Object> guistate = FurInscriptionGui7Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public FurInscriptionGui7Screen(FurInscriptionGui7Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Assigned after super, so these values override the ones the superclass constructor left
		// in place.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_280273_ is issued before the superclass pass and m_280072_ after it,
		// putting their output below and above it respectively.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		// Blend state is enabled and set just for this one image and disabled right after; the
		// shader color is reset beforehand so no earlier tint carries over.
		RenderSystem.defaultBlendFunc();
		// Offsets -2 and -29 with a 192 span put the image's far edges at +190 and +163 from
		// f_97735_ and f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/inscription_gui.png"), this.f_97735_ - 2, this.f_97736_ - 29, 0.0F, 0.0F, 192, 192, 192, 192);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Returning true for key code 256 after calling m_6915_ keeps the superclass from also
		// handling that code.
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
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_7.label_permafrost_ii"), 51, -11, -16777114, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_7.label_every_creature_that_died"), 15, 7, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_7.label_from_the_extreme_lower"), 15, 16, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_7.label_temperatures_became_a_ghoul"), 15, 25, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_7.label_not_even_their_souls_could_be"), 15, 34, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_7.label_free_and_became_ice_spirits"), 15, 43, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_7.label_both_ghouls_and_ice_spirits"), 15, 61, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_7.label_contain_a_powerful_ice"), 15, 70, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_7.label_power"), 15, 79, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_7.label_also_due_to_this_both"), 15, 97, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_7.label_creatures_are_extremely_weak"), 15, 106, -16737844, false);
		// Drawn at x 51 rather than 15, on the row after 106, with a color value that differs from
		// the body text.
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_7.label_fire"), 51, 115, -26368, false);
		// Placed at x 159, y 142, below and to the right of the last body row.
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_7.label_7"), 159, 142, -16724737, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// Forwards to the superclass only.
		super.m_7856_();
	}
}
