/*
 * Draws another page of the same two-column guide. Its left column pairs five heat-bar images with
 * labels, and its right column is a block of text. m_7286_ draws the background and the bars,
 * m_280003_ writes the text at offsets matched to them, and m_7856_ builds back and next buttons.
 * The constructor copies x, y, z and the player from PermafrostGuideBasicPage1Menu. Each button
 * click both sends a PermafrostGuideBasicPage1ButtonMessage with id 0 or 1 to the server and calls
 * that class's local handler with the same values. The buttons are also recorded in the menu's
 * static guistate map.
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
import net.talrilio.network.PermafrostGuideBasicPage1ButtonMessage;
import net.talrilio.world.inventory.PermafrostGuideBasicPage1Menu;

public class PermafrostGuideBasicPage1Screen extends AbstractContainerScreen<PermafrostGuideBasicPage1Menu> {
	/**
	 * This map is static and belongs to PermafrostGuideBasicPage1Menu, so each instance of this
	 * screen writes to it. Re-running m_7856_ replaces the two button entries rather than adding
	 * new ones.
	 */
	private final static HashMap<String, Object> guistate = PermafrostGuideBasicPage1Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_permafrost_back_button_off;
	ImageButton imagebutton_permafrost_next_button_off;

	public PermafrostGuideBasicPage1Screen(PermafrostGuideBasicPage1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The size set here is 176 by 166. The background drawn in m_7286_ reaches past it, from
		// -65 to 250 across and -20 to 181 down, so every label and button offset fits inside that
		// larger area.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public boolean m_7043_() {
		// Returns true unconditionally; no state is checked.
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ runs before super and m_280072_ after it. Swapping the order would change
		// which layer draws over the others.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The colour is reset to opaque white before drawing and blending is enabled for the PNG
		// alpha. The matching disableBlend after the last bar keeps the blend state from reaching
		// later drawing.
		RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/a_guide_to_elements_open-export.png"), this.f_97735_ - 65, this.f_97736_ - 20, 0, 0, 315, 201, 315, 201);
		// Images stand at y 16, 43, 70, 106 and 142; m_280003_ places the first line for each 9
		// lower (25, 52, 79, 115, 151) on the same offsets, so moving one means moving the other.
		// Each heat bar is 80 by 8, as the frost bar overlay draws its own.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/heat_bar_77.png"), this.f_97735_ + -20, this.f_97736_ + 16, 0, 0, 80, 8, 80, 8);
		// The bars step down by 27 (16, 43, 70), then by 36 (70, 106, 142). The larger steps leave
		// room for the two-line labels under the 70 and 106 bars.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/heat_bar_59.png"), this.f_97735_ + -20, this.f_97736_ + 43, 0, 0, 80, 8, 80, 8);
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/heat_bar_39.png"), this.f_97735_ + -20, this.f_97736_ + 70, 0, 0, 80, 8, 80, 8);
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/heat_bar_17.png"), this.f_97735_ + -20, this.f_97736_ + 106, 0, 0, 80, 8, 80, 8);
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/heat_bar_0.png"), this.f_97735_ + -20, this.f_97736_ + 142, 0, 0, 80, 8, 80, 8);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on f_96541_.f_91074_ and returns true, so super never handles
		// it. Other key codes pass through unchanged.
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
		// These two labels sit at y -11, at the outer left (-56) and right (231) edges. The titles
		// at y -2 below them use a different colour value from the body text.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_1.label_3"), -56, -11, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_1.label_4"), 231, -11, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_1.label_permfros_basic_guide"), -38, -2, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_1.label_permafrost_basic_guide"), 114, -2, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_1.label_completely_fine"), -20, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_1.label_slowness_i"), -20, 52, -12829636, false);
		// The 70 bar takes two lines, at 79 and 88 (label_slowness_ii then label_mining_fatigue).
		// The 106 bar likewise takes 115 and 124. This is why those gaps are 36 rather than 27.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_1.label_slowness_ii"), -20, 79, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_1.label_mining_fatigue"), -20, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_1.label_slowness_iii"), -20, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_1.label_mining_fatigue_ii"), -20, 124, -12829636, false);
		// The last label, at 151, shares its y with the two buttons. The buttons sit at x -47 and
		// 213, so they stay clear of this text, which starts at x -20.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_1.label_inminent_death"), -20, 151, -12829636, false);
		// The right column at x 105 runs 9 pixels per line from 16 to 124. It skips y 43, which
		// leaves a blank line between the opening sentence and the list that starts at 52.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_1.label_for_evading_this_you_will"), 105, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_1.label_to_complete_some_conditions"), 105, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_1.label_like"), 105, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_1.label_biome_temperature"), 105, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_1.label_ice_defence_value"), 105, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_1.label_current_height"), 105, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_1.label_evading_blizzards"), 105, 79, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_1.label_light_level"), 105, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_1.label_block_nears_you"), 105, 97, -12829636, false);
		// Both this line and the next are drawn at 105, 106, so their text overlaps.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_1.label_empty"), 105, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_1.label_exposed_to_the_open_world"), 105, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_1.label_if_you_are_being_hit_by_sunligh"), 105, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_1.label_sunlight"), 105, 124, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The ImageButton is 16 by 9 and uses a 16-by-18 texture with a vertical step of 9, which
		// gives two stacked frames. The texture path and offsets match the back button on the
		// previous page, so both pages show it in the same place.
		this.imagebutton_permafrost_back_button_off = new ImageButton(this.f_97735_ + -47, this.f_97736_ + 151, 16, 9, 0, 0, 9, new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_back_button_off.png"), 16, 18, e -> {
			// The message goes to the server first, then the same id 0 and the same position go to
			// the local handler. Both run on every click.
			TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideBasicPage1ButtonMessage(0, x, y, z));
			PermafrostGuideBasicPage1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The map keeps only a reference to the button. Without the m_142416_ call that follows,
		// the button is held only in the field and the map.
		guistate.put("button:imagebutton_permafrost_back_button_off", imagebutton_permafrost_back_button_off);
		this.m_142416_(imagebutton_permafrost_back_button_off);
		// This button matches the back button but sits at x 213 (spanning 213 to 229). It passes
		// id 1 to both the server message and the local handler.
		this.imagebutton_permafrost_next_button_off = new ImageButton(this.f_97735_ + 213, this.f_97736_ + 151, 16, 9, 0, 0, 9, new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_next_button_off.png"), 16, 18, e -> {
			TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideBasicPage1ButtonMessage(1, x, y, z));
			PermafrostGuideBasicPage1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_permafrost_next_button_off", imagebutton_permafrost_next_button_off);
		this.m_142416_(imagebutton_permafrost_next_button_off);
	}
}
