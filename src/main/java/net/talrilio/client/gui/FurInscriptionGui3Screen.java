/*
 * Renders a read-only text page for a FurInscriptionGui3Menu on top of the shared inscription
 * texture. Construction pulls world, coordinates and player from the menu and fixes two size-like
 * fields at 176 and 166. Rendering runs m_280273_, then the superclass render, then m_280072_. The
 * background and label overrides do the page-specific drawing. Key code 256 is intercepted before
 * it reaches the superclass.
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
import net.talrilio.world.inventory.FurInscriptionGui3Menu;

public class FurInscriptionGui3Screen extends AbstractContainerScreen<FurInscriptionGui3Menu> {
	/**
	 * Refers to the very map held in FurInscriptionGui3Menu.guistate; because both fields are
	 * static, all screens of this type and the menu class share it.
	 */
	private final static HashMap<String, Object> guistate = FurInscriptionGui3Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public FurInscriptionGui3Screen(FurInscriptionGui3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// These final fields take the menu's values once at construction and keep them for the
		// screen's lifetime.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set after super(...) so the fixed 176 and 166 win over anything the superclass
		// constructor assigned.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ runs before super so its output lies underneath, and m_280072_ runs after so
		// its output is drawn over everything else on the page.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Opaque white shader colour means the texture is not tinted; blending with the default
		// function lets the image's alpha channel take effect.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draws the full 192 by 192 image at its native size, with its corner 2 left of f_97735_
		// and 29 above f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/inscription_gui.png"), this.f_97735_ + -2, this.f_97736_ + -29, 0, 0, 192, 192, 192, 192);
		// Turns blending back off so later draws this frame are not affected.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// For key code 256 the handler calls m_6915_ on f_91074_ of f_96541_ and returns true, so
		// super is skipped; all other keys go to super unchanged.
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
		// Heading at (42, -11) in its own colour; body lines then run down x 15 in steps of 9 (7,
		// 16, 25, 34), and a step of 18, for example 34 to 52, marks a paragraph break.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_3.label_wolves_and_pigmys"), 42, -11, -16777114, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_3.label_natural_foes"), 15, 7, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_3.label_wolves_are_small_sized_and"), 15, 16, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_3.label_fast_predators"), 15, 25, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_3.label_they_always_come_in_group"), 15, 34, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_3.label_just_like_pigmys"), 15, 52, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_3.label_which_are_more_smart_predators"), 15, 61, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_3.label_they_wear_knives"), 15, 70, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_3.label_which_are_made_from"), 15, 79, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_3.label_metallic_snow"), 15, 88, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_3.label_wolves_are_strong_against"), 15, 106, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_3.label_weather_forces"), 15, 115, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_3.label_while_pigmies_knifes_posses"), 15, 133, -16737844, false);
		// Row 142 is shared by three labels: this body line from x 15, label_fire at x 132 in a
		// colour value used nowhere else on this page, and the page label at x 159; lengthening
		// the text at x 15 or 132 can make them overlap.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_3.label_a_weird_force_called"), 15, 142, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_3.label_fire"), 132, 142, -39424, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_3.label_3"), 159, 142, -16724737, false);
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
