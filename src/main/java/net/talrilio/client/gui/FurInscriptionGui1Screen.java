/*
 * Presents a single read-only text page over a background texture for FurInscriptionGui1Menu, with
 * no slots or buttons added. Its state comes from the menu at construction. m_88315_ draws a
 * pre-pass, then the inherited render, then a post-pass, in that order. This class never calls
 * m_7286_ or m_280003_, so only inherited code can trigger the background and the labels. Escape
 * is swallowed in m_7933_, while other keys go to the superclass.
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
import net.talrilio.world.inventory.FurInscriptionGui1Menu;

public class FurInscriptionGui1Screen extends AbstractContainerScreen<FurInscriptionGui1Menu> {
	/**
	 * Refers to the same map object as FurInscriptionGui1Menu.guistate, read once at class
	 * initialization, so writes through either name are visible through the other.
	 */
	private final static HashMap<String, Object> guistate = FurInscriptionGui1Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public FurInscriptionGui1Screen(FurInscriptionGui1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set after super(...) returns, so these values replace whatever the superclass
		// constructor stored in these fields.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The image's left edge is at f_97735_ - 2. If the labels share that origin, a body line
		// at x = 15 starts 17 pixels inside the image, because 15 + 2 = 17.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/inscription_gui.png"), this.f_97735_ - 2, this.f_97736_ - 29, 0, 0, 192, 192, 192, 192);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Returning true stops super.m_7933_ from running for this key; any other code,
			// including zero or unknown values, falls through.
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
		// The title is drawn at x = 69 and y = -11, and even the first body line at y = -2 lies
		// above the origin. Lines step by 9, and the gaps 16 to 34, 52 to 70 and 106 to 124 each
		// leave one empty row that marks a new paragraph.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_1.label_snowincho"), 69, -11, -16777114, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_1.label_the_snowinchos_are_a_small"), 15, -2, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_1.label_cute_and_weak_creature_that"), 15, 7, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_1.label_somehow_arent_extinct_yet"), 15, 16, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_1.label_they_have_no_way_of_defending"), 15, 34, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_1.label_to_their_predators"), 15, 43, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_1.label_wolves_pigmys_and_frostians"), 15, 52, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_1.label_due_to_how_nutricious_is"), 15, 70, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_1.label_the_meat_and_the_fur_works_for"), 15, 79, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_1.label_heating_up_becomes_the_main"), 15, 88, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_1.label_hunt_objective_for_survivors"), 15, 97, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_1.label_of_the_permafrost"), 15, 106, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_1.label_even_this_is_written_in_a"), 15, 124, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_1.label_patch_of_snowincho_fur"), 15, 133, -16737844, false);
		// The page number at (159, 142) uses a color value different from both the title and the
		// body.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_1.label_1"), 159, 142, -16724737, false);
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
