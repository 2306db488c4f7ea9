/*
 * Client-side container screen that shows one fixed page of translated text over a background
 * image for FurInscriptionGui9Menu. World, block position and player are read from the menu at
 * construction, and the size fields are set to 176 and 166. m_7286_ draws the image, m_280003_
 * draws the text lines, and m_88315_ places m_280273_ before and m_280072_ after the superclass
 * pass. Key code 256 is intercepted; all other keys go to the superclass.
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
import net.talrilio.world.inventory.FurInscriptionGui9Menu;

public class FurInscriptionGui9Screen extends AbstractContainerScreen<FurInscriptionGui9Menu> {
	/**
	 * A reference to FurInscriptionGui9Menu.guistate, so both classes work on the one map.
	 */
	private final static HashMap<String, Object> guistate = FurInscriptionGui9Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public FurInscriptionGui9Screen(FurInscriptionGui9Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Values assigned after super replace those set in the superclass constructor.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Calls stay in this order so m_280273_ output is drawn first and m_280072_ output last,
		// over everything else.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resetting shader color to white and opaque stops tint left over from earlier drawing
		// reaching the image.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// With offsets -2 and -29 and a 192 span, the image's far edges fall at +190 and +163 from
		// f_97735_ and f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/inscription_gui.png"), this.f_97735_ - 2, this.f_97736_ - 29, 0.0F, 0.0F, 192, 192, 192, 192);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// For key code 256 this calls m_6915_ and returns true, so the superclass does not also
		// act on it.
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
				Component.m_237115_("gui.tfd.fur_inscription_gui_9.label_the_seals"), 51, -11, -16777114, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_9.label_the_seals_have_been_located"), 15, 7, -16737844, false);
		// The four coordinate rows run continuously from 25 to 52; each is its own translation
		// key, so they read as one block.
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_9.label_x_200_z_300"), 15, 25, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_9.label_x_350_z_350"), 15, 34, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_9.label_x_390_z_480"), 15, 43, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_9.label_x_550_z_600"), 15, 52, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_9.label_so_far_only_one_seal_have_been"), 15, 70, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_9.label_broken_and_the_warrior_died"), 15, 79, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_9.label_shortly_after_and_the_seal"), 15, 88, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_9.label_repaired_after_no_one_was_near_i"), 15, 97, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_9.label_the_warrior_used_an_artifact"), 15, 106, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_9.label_that_he_called_ice_lock"), 15, 115, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_9.label_which_was_given_to_him"), 15, 133, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_9.label_after_killing_hundreds_of_foes"), 15, 142, -16737844, false);
		// Drawn at y 151, one row below the last body line at 142, unlike the screens whose final
		// label shares that row.
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.tfd.fur_inscription_gui_9.label_9"), 159, 151, -16724737, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// No added behaviour; only the superclass call runs.
		super.m_7856_();
	}
}
