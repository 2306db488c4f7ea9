/*
 * Shows one fixed page of an in-game guide on top of a container menu, and the page's only input
 * is a pair of image buttons that change pages. The constructor copies the player, the world and
 * the x, y, z position from the menu. The drawing methods then lay a 315x201 book texture under
 * two columns of translated text. m_7856_ builds a next button and a back button. Each button
 * sends its index and the position to the server and also runs the same handler locally, and each
 * is stored in a map shared with the menu class.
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
import net.talrilio.network.PermafrostGuideProgressionPage4ButtonMessage;
import net.talrilio.world.inventory.PermafrostGuideProgressionPage4Menu;

public class PermafrostGuideProgressionPage4Screen extends AbstractContainerScreen<PermafrostGuideProgressionPage4Menu> {

	/**
	 * This is a static alias of the menu's map, so the menu and every instance of this screen
	 * share one map; m_7856_ overwrites the button entries each time it runs.
	 */
	private final static HashMap<String, Object> guistate = PermafrostGuideProgressionPage4Menu.guistate;
	private final Level world;
	/**
	 * These are copied once from the menu and passed unchanged in every button message and local
	 * handler call.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_permafrost_next_button_off;
	ImageButton imagebutton_permafrost_back_button_off;

	public PermafrostGuideProgressionPage4Screen(PermafrostGuideProgressionPage4Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The box is 176x166, but m_7286_ draws the texture from -65,-20 with size 315x201, so the
		// image spans -65 to 250 horizontally and -20 to 181 vertically, past the box on every
		// side.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ runs before the superclass pass, so whatever it draws lies beneath; m_280072_
		// runs after, so its output lies on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resetting the shader colour to opaque white draws the texture untinted, whatever colour
		// an earlier draw left set.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The source region starts at 0,0 and matches the full 315x201 texture size, so the whole
		// image is drawn once at 1:1 scale.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/a_guide_to_elements_open-export.png"), this.f_97735_ + -65, this.f_97736_ + -20, 0, 0, 315, 201, 315, 201);
		// Blending is turned off again so later draws in the frame do not inherit it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is consumed here by calling m_6915_ on the player, and returning true keeps the
		// superclass from also handling it; every other key falls through.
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
		// Labels use bare coordinates, unlike the texture and buttons, which add f_97735_ and
		// f_97736_. The left column sits at x -47 and the right at x 105. Body rows step by 9
		// pixels, and a step of 18 (for example 25 to 43) leaves a blank line between paragraphs.
		// The two heading lines at row -2 use a separate colour value.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_4.label_9"), -56, -11, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_4.label_10"), 231, -11, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_4.label_permafrost_progression"), -38, -2, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_4.label_permafrost_progression1"), 114, -2, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_4.label_the_ice_golem_parts"), -47, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_4.label_can_be_summoned_with"), -47, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_4.label_ice_locks_that_are_randomly"), -47, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_4.label_randomly_by_any_mob"), -47, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_4.label_dimension"), -47, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_4.label_their_altars_where_can_be"), -47, 79, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_4.label_summoned_spawns_in"), -47, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_4.label_coordinates_near_the"), -47, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_4.label_of_the_world"), -47, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_4.label_by_scavening_loot"), -47, 124, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_4.label_dimension_you_can_get_the"), -47, 133, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_4.label_coordinates_good_luck_on_that"), 105, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_4.label_after_defeating_those_4_guardian"), 105, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_4.label_guardians_you_will_be"), 105, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_4.label_able_to_craft_the_ice_champion"), 105, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_4.label_permafrost_champion_key"), 105, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_4.label_that_is_used_in_the_center_of"), 105, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_4.label_of_the_world_where_the"), 105, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_progression_page_4.label_champion_is_sealed"), 105, 106, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The button is 16x9 and its texture sheet is 16x18, so the sheet holds two stacked
		// frames, with the alternate frame 9 pixels below the first.
		imagebutton_permafrost_next_button_off = new ImageButton(this.f_97735_ + 213, this.f_97736_ + 151, 16, 9, 0, 0, 9, new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_next_button_off.png"), 16, 18, e -> {
			// The index is sent to the server and the handler also runs on this side with the same
			// index and position, so the action happens on both sides. On this page index 0 means
			// next.
			TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideProgressionPage4ButtonMessage(0, x, y, z));
			PermafrostGuideProgressionPage4ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The key is "button:" plus the field name, so code reading the shared map can find this
		// button.
		guistate.put("button:imagebutton_permafrost_next_button_off", imagebutton_permafrost_next_button_off);
		this.m_142416_(imagebutton_permafrost_next_button_off);
		// The back button uses index 1 and the same x offset of -47 as the left text column,
		// lining it up under that column.
		imagebutton_permafrost_back_button_off = new ImageButton(this.f_97735_ + -47, this.f_97736_ + 151, 16, 9, 0, 0, 9, new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_back_button_off.png"), 16, 18, e -> {
			TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideProgressionPage4ButtonMessage(1, x, y, z));
			PermafrostGuideProgressionPage4ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_permafrost_back_button_off", imagebutton_permafrost_back_button_off);
		this.m_142416_(imagebutton_permafrost_back_button_off);
	}
}
