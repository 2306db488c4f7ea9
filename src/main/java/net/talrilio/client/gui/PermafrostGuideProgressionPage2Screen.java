/*
 * Shows one guide page as a container screen: a background image, two columns of translated text
 * lines and two small image buttons. The constructor copies world, x, y, z and the player out of
 * the PermafrostGuideProgressionPage2Menu it receives. The buttons built in m_7856_ pass those
 * coordinates to PermafrostGuideProgressionPage2ButtonMessage. Each click sends that message to
 * the server and also runs its handleButtonAction on this side with the same arguments.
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
import net.talrilio.network.PermafrostGuideProgressionPage2ButtonMessage;
import net.talrilio.world.inventory.PermafrostGuideProgressionPage2Menu;

public class PermafrostGuideProgressionPage2Screen extends AbstractContainerScreen<PermafrostGuideProgressionPage2Menu> {
	/**
	 * This holds the same map object as PermafrostGuideProgressionPage2Menu.guistate, because
	 * assigning a reference does not copy it. Entries put here are therefore visible through the
	 * menu class and are shared by every instance of this screen.
	 */
	private final static HashMap<String, Object> guistate = PermafrostGuideProgressionPage2Menu.guistate;
	private final Level world;
	/**
	 * These are fixed at construction, so every message either button sends carries the same
	 * coordinates.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Both button fields are reassigned each time m_7856_ runs, and the newest buttons are the
	 * ones stored in guistate.
	 */
	ImageButton imagebutton_permafrost_next_button_off;
	ImageButton imagebutton_permafrost_back_button_off;

	public PermafrostGuideProgressionPage2Screen(PermafrostGuideProgressionPage2Menu container, Inventory inventory, Component text) {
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
		// Order matters here: whatever super draws lands over what m_280273_ produced, and
		// m_280072_ runs after both with the current mouse position.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white and blending is enabled for the image's
		// alpha. Blending is switched off again right after drawing, so that blend state does not
		// carry into later drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// With u,v at 0,0 and a 315x201 region on a texture declared as 315x201, the whole image
		// is used once. Its corner is 65 left of and 20 above f_97735_/f_97736_, so it spans
		// -65..250 by -20..181 from that point. Both buttons (x -47..-31 and 213..229, y 151..160)
		// fall inside that area.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/a_guide_to_elements_open-export.png"), this.f_97735_ - 65, this.f_97736_ - 20, 0, 0, 315, 201, 315, 201);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is intercepted: the call below runs and true is returned, so the superclass
		// never sees that key. Every other key passes through unchanged.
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

		// These positions match the background offsets: -56 and -47 sit just right of the image's
		// -65 edge, and 231 sits just left of its 250 edge. The left column is at x -47 and the
		// right column at x 105. Rows step by 9, and an 18 step marks a paragraph gap (34 then
		// 52). The two progression headings use a different colour value from the body text.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_2.label_5"), -56, -11, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_2.label_6"), 231, -11, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_2.label_permafrost_progression"), -38, -2, -16737844, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_2.label_permafrost_progression1"), 114, -2, -16737844, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_2.label_the_first_metal_to_get_is"), -47, 16, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_2.label_the_ores_you_can_get_are"), -47, 25, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_2.label_and_true_ice"), -47, 34, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_2.label_metallic_snow_can_be"), -47, 52, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_2.label_scavenged_by_mining"), -47, 61, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_2.label_stone_from_the_world"), -47, 70, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_2.label_and_can_also_be_get_from_the_ore"), -47, 79, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_2.label_their_respectives_ores"), -47, 88, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_2.label_icyllium_can_be_mined_or"), -47, 106, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_2.label_looted_from_ice_spirits"), -47, 115, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_2.label_which_are_dangeours"), -47, 124, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_2.label_true_ice_generates_in_form_of"), 105, 16, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_2.label_of_spykes_around_the"), 105, 25, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_2.label_dimension_each_one"), 105, 34, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_2.label_each_one_have_their_own"), 105, 52, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_2.label_toolset_with_the_exception"), 105, 61, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_2.label_of_metallic_snow"), 105, 70, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_2.label_is_recommended_to_get"), 105, 88, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_2.label_metallic_snow_armor_asap"), 105, 97, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_2.label_icyllium_armor_can_only"), 105, 115, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_2.label_be_gotten_after_killing_a_boss"), 105, 124, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_2.label_boss"), 105, 133, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The button is 16x9 and draws from a 16x18 texture starting at 0,0. For ImageButton, the
		// 9 is the vertical offset of the second frame, which is used while the button is hovered
		// or focused. Index 0 is all that marks this as the next button in the message.
		this.imagebutton_permafrost_next_button_off = new ImageButton(this.f_97735_ + 213, this.f_97736_ + 151, 16, 9, 0, 0, 9, new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_next_button_off.png"), 16, 18, e -> {
			TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideProgressionPage2ButtonMessage(0, x, y, z));
			// The local handler runs right after the packet is queued, using this screen's player.
			PermafrostGuideProgressionPage2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// A put replaces any earlier value under the same key, so rebuilding leaves one entry per
		// button.
		guistate.put("button:imagebutton_permafrost_next_button_off", imagebutton_permafrost_next_button_off);
		this.m_142416_(imagebutton_permafrost_next_button_off);
		// Index 1 marks the back button, which sits 47 left of the origin on the same row as the
		// next button.
		this.imagebutton_permafrost_back_button_off = new ImageButton(this.f_97735_ - 47, this.f_97736_ + 151, 16, 9, 0, 0, 9, new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_back_button_off.png"), 16, 18, e -> {
			TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideProgressionPage2ButtonMessage(1, x, y, z));
			PermafrostGuideProgressionPage2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_permafrost_back_button_off", imagebutton_permafrost_back_button_off);
		this.m_142416_(imagebutton_permafrost_back_button_off);
	}
}
