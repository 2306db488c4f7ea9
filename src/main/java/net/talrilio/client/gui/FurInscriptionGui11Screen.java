/*
 * Shows a read-only text page over a shared background image for FurInscriptionGui11Menu, adding
 * no buttons or slots of its own. The constructor copies the menu's world, coordinates and player
 * and sets the two size fields, and m_88315_ then draws in three ordered steps. This class never
 * calls m_7286_ or m_280003_ itself, so the background and the labels appear only when inherited
 * code invokes them.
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
import net.talrilio.world.inventory.FurInscriptionGui11Menu;

public class FurInscriptionGui11Screen extends AbstractContainerScreen<FurInscriptionGui11Menu> {
	private final static HashMap<String, Object> guistate = FurInscriptionGui11Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public FurInscriptionGui11Screen(FurInscriptionGui11Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_280273_ draws first and ends up underneath, the inherited render paints
		// over it, and m_280072_ comes last so its output stays on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// A white shader color leaves the texture's colors untinted, and blending lets its
		// transparent pixels show what lies beneath; blending is switched off after the draw so it
		// does not carry into later drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The image is placed 2 left of f_97735_ and 29 above f_97736_, with every size argument
		// 192; an origin of (100, 50) puts its top-left corner at (98, 21).
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/inscription_gui.png"), this.f_97735_ - 2, this.f_97736_ - 29, 0, 0, 192, 192, 192, 192);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Returning true marks the key as handled and skips super.m_7933_ for it; every other
			// key code falls through to the superclass.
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
		// The title sits at y = -11, above the body and in its own color value. Body lines start
		// at x = 15 and step down by 9, and a jump of 18, such as 16 to 34, leaves one empty row
		// between paragraphs.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_11.label_fire"), 24, -11, -3394816, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_11.label_due_to_the_permafrost"), 15, 7, -26368, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_11.label_small_amounts_of_heat"), 15, 16, -26368, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_11.label_gathered_together_and_created"), 15, 34, -26368, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_11.label_special_crystals"), 15, 43, -26368, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_11.label_which_have_the_power_of_fire"), 15, 52, -26368, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_11.label_the_champion"), 15, 61, -26368, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_11.label_those_spykes_are_the_last"), 15, 79, -26368, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_11.label_amount_of_controlable_fire"), 15, 88, -26368, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_11.label_in_this_dimension"), 15, 97, -26368, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_11.label_fire_is_specially_strong"), 15, 115, -26368, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_11.label_even_against_the_champion"), 15, 124, -26368, false);
		// The page number is drawn at (159, 142), apart from the text column and in a color value
		// of its own.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_11.label_11"), 159, 142, -16724737, false);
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
