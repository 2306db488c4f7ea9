/*
 * Shows the last page of the same guide: a 315x201 book texture with two columns of translated
 * text, and a single button for going back. The constructor takes the player, the world and the x,
 * y, z position from the menu. m_7856_ creates the back button, whose press sends index 0 with
 * that position to the server and also runs the handler locally. The button is recorded in a
 * static map shared with the menu class.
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
import net.talrilio.network.PermafrostGuideProgressionPage5ButtonMessage;
import net.talrilio.world.inventory.PermafrostGuideProgressionPage5Menu;

public class PermafrostGuideProgressionPage5Screen extends AbstractContainerScreen<PermafrostGuideProgressionPage5Menu> {

	/**
	 * This aliases the menu's static map, so entries written here are visible through the menu
	 * class and are replaced each time m_7856_ runs.
	 */
	private final static HashMap<String, Object> guistate = PermafrostGuideProgressionPage5Menu.guistate;
	private final Level world;
	/**
	 * This position comes from the menu in the constructor and is forwarded as-is with the button
	 * index.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_permafrost_back_button_off;

	public PermafrostGuideProgressionPage5Screen(PermafrostGuideProgressionPage5Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The texture is drawn at offset -65,-20 with size 315x201, so it reaches from -65 to 250
		// across and -20 to 181 down, well outside this 176x166 box.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters for layering: output of m_280273_ goes under the superclass pass, and
		// output of m_280072_ goes over it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Colour is forced to opaque white before drawing so the book image keeps its own colours.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The region 0,0 to 315x201 equals the declared texture size, so the full image is drawn
		// without scaling.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/a_guide_to_elements_open-export.png"), this.f_97735_ + -65, this.f_97736_ + -20, 0, 0, 315, 201, 315, 201);
		// Blend state is switched off after the draw so it does not carry into later draws.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// When key is 256, m_6915_ is called on the player and true is returned so the superclass
		// never sees it; any other key goes to the superclass.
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
		// Text positions are raw numbers with no f_97735_ or f_97736_ added, at x -47 for the left
		// column and x 105 for the right. Lines step by 9 and paragraphs by 18. Draw order does
		// not affect placement: row 52 in the right column is drawn near the end, and row 142 is
		// drawn before row 133.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_5.label_11"), -56, -11, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_5.label_12"), 231, -11, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_5.label_permafrost_progression"), -38, -2, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_5.label_permafrost_progression1"), 114, -2, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_5.label_after_defeating_the_champion"), -47, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_5.label_champion"), -47, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_5.label_several_stuffs"), -47, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_5.label_the_2_most_importants_are"), -47, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_5.label_the_avariel_necklace"), -47, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_5.label_and_the_ice_seal_armor"), -47, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_5.label_the_necklace_completely"), -47, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_5.label_anulates_the_freezing_effect"), -47, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_5.label_of_the_dimension_and_allowz"), -47, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_5.label_you_fight_the_last_bosses"), -47, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_5.label_fighting_the_permafrost_beast"), 105, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_5.label_beast_with_the_necklace_will"), 105, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_5.label_equipped_as_a_curios_will"), 105, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_5.label_make_the_fight_harder"), 105, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_5.label_and_it_can_be_used_for"), 105, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_5.label_summon_the_ice_phoenix"), 105, 79, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_5.label_which_you_need_to_find"), 105, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_5.label_another_altar_with_a"), 105, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_5.label_block_having_a_slot_in"), 105, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_5.label_the_center_upon_this"), 105, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_5.label_the_dimension_is_completed"), 105, 142, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_5.label_and_have_an_extra_drop"), 105, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_5.label_upon_this"), 105, 133, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 16x18 texture holds two 16x9 frames stacked 9 pixels apart. The x offset of -47
		// aligns the button with the left text column.
		imagebutton_permafrost_back_button_off = new ImageButton(this.f_97735_ + -47, this.f_97736_ + 151, 16, 9, 0, 0, 9, new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_back_button_off.png"), 16, 18, e -> {
			// Index 0 is the only index this page sends, and it triggers back here, while page 4
			// uses 0 for next, so each index is read by its own page's message class. The handler
			// also runs locally with the same values.
			TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideProgressionPage5ButtonMessage(0, x, y, z));
			PermafrostGuideProgressionPage5ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// This uses the same "button:" plus field name key as page 4, but in this page's own map.
		guistate.put("button:imagebutton_permafrost_back_button_off", imagebutton_permafrost_back_button_off);
		this.m_142416_(imagebutton_permafrost_back_button_off);
	}
}
