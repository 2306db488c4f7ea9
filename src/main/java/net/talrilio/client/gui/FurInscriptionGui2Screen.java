/*
 * Draws one fixed text page over a textured panel for a FurInscriptionGui2Menu, with no buttons or
 * input fields of its own. The constructor copies world, position and player from the menu and
 * sets two size-like fields to fixed numbers. Each frame m_88315_ runs m_280273_, then the
 * superclass render, then m_280072_. The m_7286_ override paints the shared inscription texture
 * and the m_280003_ override writes the labels. Key code 256 is handled here before the superclass
 * sees it.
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
import net.talrilio.world.inventory.FurInscriptionGui2Menu;

public class FurInscriptionGui2Screen extends AbstractContainerScreen<FurInscriptionGui2Menu> {
	/**
	 * Points at the same static map object as FurInscriptionGui2Menu.guistate, so every screen of
	 * this type and the menu class share one map rather than each holding its own.
	 */
	private final static HashMap<String, Object> guistate = FurInscriptionGui2Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public FurInscriptionGui2Screen(FurInscriptionGui2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// world, x, y, z and entity are read from the menu once here; being final, they are not
		// refreshed later even if the menu's fields change.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The values 176 and 166 are assigned after super(...) returns, so they replace whatever
		// the superclass constructor put in these two fields.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: whatever m_280273_ draws comes first and sits beneath everything super
		// draws, while m_280072_ runs last so its output lands on top of the page.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour to opaque white so the texture keeps its own colours, then
		// turns on blending with the default function so transparent pixels of the image let what
		// lies behind show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The whole 192 by 192 image is drawn at its own size, shifted 2 left and 29 up from the
		// point (f_97735_, f_97736_).
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/inscription_gui.png"), this.f_97735_ + -2, this.f_97736_ + -29, 0, 0, 192, 192, 192, 192);
		// Blending is switched off again so drawing later in the frame is not blended by accident.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on f_91074_ of f_96541_ and true is
		// returned, so the superclass never sees that key; every other key falls through to super.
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
		// The heading sits at (69, -11) in its own colour value; body lines follow at x 15, each 9
		// units below the last (7, 16, 25), and a jump of 18, such as 25 to 43, leaves a blank
		// line between paragraphs.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_2.label_blizzard"), 69, -11, -16777114, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_2.label_the_blizzards_are_an_event"), 15, 7, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_2.label_that_commonly_takes_places"), 15, 16, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_2.label_in_this_world"), 15, 25, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_2.label_if_a_frostian_doesnt_have"), 15, 43, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_2.label_protection_to_the_weather"), 15, 52, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_2.label_either_goes_to_hide_in_a_cave"), 15, 70, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_2.label_or_dies_and_becomes_a_ghoul"), 15, 79, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_2.label_before_a_blizzard_takes_full"), 15, 97, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_2.label_force_you_can_hide_in_a_cave"), 15, 106, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_2.label_since_it_doesnt_affect_if"), 15, 124, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_2.label_you_are_enough_below"), 15, 133, -16737844, false);
		// The closing label goes at (159, 142) in a third colour value; the body text ends at row
		// 133, so this label has row 142 to itself.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_2.label_2"), 159, 142, -16724737, false);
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
