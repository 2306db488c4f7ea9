/*
 * Renders the third guide page: a background picture, two columns of translated text and a pair of
 * image buttons built in m_7856_. The screen takes world, coordinates and player from
 * PermafrostGuideProgressionPage3Menu when it is constructed. A click on either button sends
 * PermafrostGuideProgressionPage3ButtonMessage to the server and also calls that class's
 * handleButtonAction locally with the same index and coordinates. Button objects are also recorded
 * in the menu's static guistate map.
 */
package net.talrilio.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.talrilio.TfdMod;
import net.talrilio.network.PermafrostGuideProgressionPage3ButtonMessage;
import net.talrilio.world.inventory.PermafrostGuideProgressionPage3Menu;

public class PermafrostGuideProgressionPage3Screen extends AbstractContainerScreen<PermafrostGuideProgressionPage3Menu> {
	/**
	 * This references the menu's own static map rather than a copy, so every page-3 screen writes
	 * into one shared map.
	 */
	private final static HashMap<String, Object> guistate = PermafrostGuideProgressionPage3Menu.guistate;
	private final Level world;
	/**
	 * These are copied once from the menu and later captured by the button lambdas.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_permafrost_next_button_off;
	ImageButton imagebutton_permafrost_back_button_off;

	public PermafrostGuideProgressionPage3Screen(PermafrostGuideProgressionPage3Menu container, Inventory inventory, Component text) {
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
	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The three calls must keep this order: super paints over the m_280273_ output, and
		// m_280072_ comes last with the mouse coordinates.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The colour multiplier is reset to white at full alpha before blending is turned on.
		// Blending is disabled after the draw so it cannot affect anything drawn later.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The whole 315x201 image is drawn unscaled at offset -65, -20, which covers -65..250
		// horizontally and -20..181 vertically. Both buttons lie within that range.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/a_guide_to_elements_open-export.png"), this.f_97735_ - 65, this.f_97736_ - 20, 0, 0, 315, 201, 315, 201);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Code 256 is consumed here and returns true without reaching the superclass. Other codes
		// are delegated.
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

		// Headers sit at y -11 and -2, with body text in columns at x -47 and x 105, spaced 9
		// apart, and 18 where a paragraph breaks. The headings use a separate colour value from
		// the body lines.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_3.label_7"), -56, -11, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_3.label_8"), 231, -11, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_3.label_permafrost_progression"), -38, -2, -16737844, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_3.label_permafrost_progression1"), 114, -2, -16737844, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_3.label_there_are_5_bosses_avaible_for"), -47, 16, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_3.label_you_can_defeat_right_now"), -47, 25, -12829636, false);

		// Draw order is not screen order: this y 52 line comes before the y 43 line below it.
		// Position depends only on the coordinates, so new text must be placed by its y value
		// rather than by where the call appears.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_3.label_the_permafrost_beast"), -47, 52, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_3.label_the_pigmy_gods_slayer"), -47, 43, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_3.label_ice_golem_parts"), -47, 61, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_3.label_for_defeating_them_is_needed"), -47, 79, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_3.label_needed_to_have_fire_damage"), -47, 88, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_3.label_forgotten_weaponry_can_be"), -47, 106, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_3.label_get_from_massive_red_spykes"), -47, 115, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_3.label_fire_spykes_that_generates"), -47, 124, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_3.label_around_the_entire_world"), 105, 16, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_3.label_the_pigmy_god_slayer_can"), 105, 34, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_3.label_drop_the_strongest"), 105, 43, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_3.label_weapon_in_the_dimension"), 105, 52, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_3.label_can_be_summoned_killing_40"), 105, 70, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_3.label_pigmies_without_dying"), 105, 79, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_3.label_the_permafrost_beast1"), 105, 106, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_3.label_spawns_when_a_player_is"), 105, 115, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_3.label_close_to_freezing"), 105, 124, -12829636, false);

		// This line sits at y 88, between the 79 and 106 rows on screen, even though its call
		// comes after the y 124 line.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_3.label_or_with_a_pigmy_war_horn"), 105, 88, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_3.label_or_by_eating_a_frozen_meat"), 105, 133, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The button is 16x9 with a 16x18 texture, and the hover frame is taken 9 pixels below
		// 0,0. It sits at +213, +151, and index 0 distinguishes it from the back button.
		this.imagebutton_permafrost_next_button_off = new ImageButton(this.f_97735_ + 213, this.f_97736_ + 151, 16, 9, 0, 0, 9, new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_next_button_off.png"), 16, 18, e -> {
			TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideProgressionPage3ButtonMessage(0, x, y, z));
			// The action runs on this side with the screen's player in addition to being sent to
			// the server.
			PermafrostGuideProgressionPage3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Writing under a fixed key overwrites any previous entry, so repeated setup keeps a
		// single entry per button.
		guistate.put("button:imagebutton_permafrost_next_button_off", imagebutton_permafrost_next_button_off);
		this.m_142416_(imagebutton_permafrost_next_button_off);
		// The back button uses index 1 and sits at -47 on the same y 151 row.
		this.imagebutton_permafrost_back_button_off = new ImageButton(this.f_97735_ - 47, this.f_97736_ + 151, 16, 9, 0, 0, 9, new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_back_button_off.png"), 16, 18, e -> {
			TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideProgressionPage3ButtonMessage(1, x, y, z));
			PermafrostGuideProgressionPage3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_permafrost_back_button_off", imagebutton_permafrost_back_button_off);
		this.m_142416_(imagebutton_permafrost_back_button_off);
	}
}
