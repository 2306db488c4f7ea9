/*
 * Renders a fixed page of translated text over a background image for FurInscriptionGui12Menu,
 * with no widgets of its own. Construction copies state from the menu and sets the size fields.
 * When drawn, m_88315_ wraps the inherited render between two extra calls, and the background and
 * label overrides run only when inherited code calls them. The Escape key is consumed in m_7933_
 * instead of reaching the superclass.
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
import net.talrilio.world.inventory.FurInscriptionGui12Menu;

public class FurInscriptionGui12Screen extends AbstractContainerScreen<FurInscriptionGui12Menu> {
	/**
	 * Holds the same map object as the menu's static guistate, captured when this class is
	 * initialized, so entries stored through either name are shared.
	 */
	private final static HashMap<String, Object> guistate = FurInscriptionGui12Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public FurInscriptionGui12Screen(FurInscriptionGui12Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// These values are copied once here, so later changes to the menu's fields are not seen by
		// this screen.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Assigned after super(...) returns, so these replace whatever the superclass constructor
		// left in those fields.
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
		// The texture's top-left lands at (f_97735_ - 2, f_97736_ - 29). If the labels share that
		// origin, the body line at y = 7 sits 36 below the image's top edge, because 7 + 29 = 36.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/inscription_gui.png"), this.f_97735_ - 2, this.f_97736_ - 29, 0, 0, 192, 192, 192, 192);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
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
		// The title at (42, -11) has its own color value. The first eight body lines share one
		// color value, and from y = 115 on a second value sets the closing paragraph apart.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_12.label_permafrost_beast"), 42, -11, -16777063, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_12.label_a_creature_a_beast"), 15, 7, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_12.label_it_appears_in_front_of_creatures"), 15, 25, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_12.label_that_are_near_froze_to_death"), 15, 34, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_12.label_only_few_have_run_away"), 15, 52, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_12.label_is_the_real_reason_of_why_we_fea"), 15, 61, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_12.label_going_out_in_a_blizzard"), 15, 70, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_12.label_those_says_that_you_can_hear"), 15, 88, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_12.label_an_awful_howl_in_the_final_momen"), 15, 97, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_12.label_lucky_for_us_avariel_in_the_pas"), 15, 115, -16737793, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_12.label_past_weakened_the_beast"), 15, 124, -16737793, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_12.label_earning_his_title_as_the_champio"), 15, 133, -16737793, false);
		// This line finishes the last sentence at x = 60 on the same row, y = 142, as the page
		// number drawn at x = 159.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_12.label_champion"), 60, 142, -16737793, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_12.label_12"), 159, 142, -16724737, false);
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
