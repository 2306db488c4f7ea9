/*
 * Shows the first progression page of the permafrost guide as a two-column spread over the book
 * background, with page labels in the top corners. It also draws two small image buttons for next
 * and back. The screen setup matches the guide's other screens: position and player come from the
 * menu, the background is drawn, and key code 256 is handled. Clicking either arrow sends a
 * PermafrostGuideProgressionPage1ButtonMessage with index 0 (next) or 1 (back) to the server and
 * runs the same handler locally.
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
import net.talrilio.network.PermafrostGuideProgressionPage1ButtonMessage;
import net.talrilio.world.inventory.PermafrostGuideProgressionPage1Menu;

public class PermafrostGuideProgressionPage1Screen extends AbstractContainerScreen<PermafrostGuideProgressionPage1Menu> {
	/**
	 * Same static map as PermafrostGuideProgressionPage1Menu, shared by every instance, so the two
	 * image buttons stored below replace any earlier entries with the same keys.
	 */
	private final static HashMap<String, Object> guistate = PermafrostGuideProgressionPage1Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_permafrost_next_button_off;
	ImageButton imagebutton_permafrost_back_button_off;

	/**
	 * The position and player are captured here because the button lambdas read them; the frame
	 * size 176 by 166 is smaller than the background drawn later.
	 */
	public PermafrostGuideProgressionPage1Screen(PermafrostGuideProgressionPage1Menu container, Inventory inventory, Component text) {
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

	/**
	 * Order matters: m_280273_ is drawn first, the superclass content over it, and m_280072_ last
	 * on top.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Clears any leftover colour tint, then enables blending only for the background draw and
		// disables it right after so later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/a_guide_to_elements_open-export.png"), this.f_97735_ - 65, this.f_97736_ - 20, 0, 0, 315, 201, 315, 201);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// GLFW key 256 (Escape) triggers m_6915_ on the client player and is consumed; any other
		// key goes to the superclass.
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

	/**
	 * Two columns of text. The left column starts at x -47, with its heading at -38, and the right
	 * column starts at x 105, with its heading at 114. Lines step by 9 and skip 18 at paragraph
	 * breaks. Both headings use the different colour value and the body lines share the other.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_1.label_3"), -56, -11, -12829636, false);
		// The two corner labels sit on the same row, y -11, at x -56 and x 231, the far edges of
		// the spread.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_1.label_4"), 231, -11, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_1.label_permafrost_progression"), -38, -2, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_1.label_permafrost_progression1"), 114, -2, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_1.label_as_for_weapons"), -47, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_1.label_you_can_use_the_different"), -47, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_1.label_woods_from_the_dimension"), -47, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_1.label_snowyfroslogmendalum"), -47, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_1.label_snowy_is_a_overall_balanced"), -47, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_1.label_group"), -47, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_1.label_with_a_sky_blue_tone"), -47, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_1.label_froslog_the_rarer_of_the_group"), -47, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_1.label_group_is_dark_blue"), -47, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_1.label_the_sturdiest_one"), -47, 124, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_1.label_while_mendalum_have_a_mint"), 105, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_1.label_tone_and_is_the_weakest"), 105, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_1.label_but_fastest_from_the_group"), 105, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_1.label_each_one_have_their_own"), 105, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_1.label_biome_with_snowy_having"), 105, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_1.label_the_most_of_the_group"), 105, 79, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_1.label_mendalum_leaves_emit_a_warm"), 105, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_1.label_light_perfect_for_living_with"), 105, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_1.label_while_froslog_is_chilly_and"), 105, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_1.label_is_recommended_to_be"), 105, 124, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_1.label_avoided"), 105, 133, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// An ImageButton 16 wide and 9 high, placed 213 right and 151 down from f_97735_ and
		// f_97736_. Its texture is 16 by 18: normal art is sampled from v = 0, and the 9-pixel
		// vertical offset gives a second 16 by 9 frame from v = 9 for the other state.
		imagebutton_permafrost_next_button_off = new ImageButton(this.f_97735_ + 213, this.f_97736_ + 151, 16, 9, 0, 0, 9, new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_next_button_off.png"), 16, 18, e -> {
			// Index 0 marks "next"; the message goes to the server first and then the same action
			// runs on the client with matching arguments.
			TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideProgressionPage1ButtonMessage(0, x, y, z));
			PermafrostGuideProgressionPage1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_permafrost_next_button_off", imagebutton_permafrost_next_button_off);
		this.m_142416_(imagebutton_permafrost_next_button_off);
		// The back arrow uses the same size and atlas layout but sits at x -47, level with the
		// left text column, on the same row, y 151, as the next arrow. It sends index 1.
		imagebutton_permafrost_back_button_off = new ImageButton(this.f_97735_ + -47, this.f_97736_ + 151, 16, 9, 0, 0, 9, new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_back_button_off.png"), 16, 18, e -> {
			TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideProgressionPage1ButtonMessage(1, x, y, z));
			PermafrostGuideProgressionPage1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		// Kept in the shared map under its "button:" key for lookup by other code.
		guistate.put("button:imagebutton_permafrost_back_button_off", imagebutton_permafrost_back_button_off);
		this.m_142416_(imagebutton_permafrost_back_button_off);
	}
}
