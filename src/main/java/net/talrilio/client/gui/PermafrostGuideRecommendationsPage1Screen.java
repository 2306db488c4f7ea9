/*
 * Shows a fixed page of permafrost advice text over a large background image, with one image
 * button that leads back. The constructor copies the world, position and player from the
 * PermafrostGuideRecommendationsPage1Menu. m_7856_ builds the button and records it in the menu's
 * static guistate map. m_7286_ paints the background, and m_280003_ writes twenty-four text
 * components at fixed coordinates. A click sends a
 * PermafrostGuideRecommendationsPage1ButtonMessage with id 0 and the stored x, y, z to the server,
 * and also runs that message's handleButtonAction on this side.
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
import net.talrilio.network.PermafrostGuideRecommendationsPage1ButtonMessage;
import net.talrilio.world.inventory.PermafrostGuideRecommendationsPage1Menu;

public class PermafrostGuideRecommendationsPage1Screen extends AbstractContainerScreen<PermafrostGuideRecommendationsPage1Menu> {
	/**
	 * Static and taken from the menu class, so every instance of this screen, and any code reading
	 * PermafrostGuideRecommendationsPage1Menu.guistate, shares one map; m_7856_ stores the back
	 * button in it under a fixed key.
	 */
	private final static HashMap<String, Object> guistate = PermafrostGuideRecommendationsPage1Menu.guistate;
	private final Level world;
	/**
	 * Position copied from the menu and only forwarded, unchanged, as the x, y, z of the button
	 * message and the local handler call.
	 */
	private final int x, y, z;
	/**
	 * Player handed to handleButtonAction when the button is clicked.
	 */
	private final Player entity;
	/**
	 * Package-private and reassigned on every m_7856_ call, so it holds the most recently built
	 * button.
	 */
	ImageButton imagebutton_permafrost_back_button_off;

	public PermafrostGuideRecommendationsPage1Screen(PermafrostGuideRecommendationsPage1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Assigned after super(...), so these values replace any that the super constructor set.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_280273_ draws first, super next and m_280072_ last, so each later call
		// paints over what the earlier ones drew.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white so the image is not coloured by a shader colour left
		// over from earlier drawing. Standard alpha blending then lets transparent pixels of the
		// PNG show what lies beneath.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draws the whole 315x201 image at 1:1. The source rectangle starts at 0, 0 and its size
		// equals the texture size passed, and it is placed 65 left of f_97735_ and 20 above
		// f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/a_guide_to_elements_open-export.png"), this.f_97735_ - 65, this.f_97736_ - 20, 0, 0, 315, 201, 315, 201);
		// Blending is switched off again so that later drawing in the frame does not inherit it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: it triggers the call on f_96541_.f_91074_ and returns
		// true, so super never receives it. Every other key falls through to super.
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
		// Each line has a fixed position. The left column starts at x -56 for headings or -47 for
		// body text, and the right column at 105. Body lines sit 9 pixels apart, so 34, 43, 52 and
		// 61 form one paragraph. Headings use one colour constant and body lines another.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_1.label_permafrost_recommendations"), -56, -2, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_1.label_permafrost_recommendations1"), 105, -2, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_1.label_1"), -56, -11, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_1.label_2"), 231, -11, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_1.label_try_to_evade_dead_biomes"), -47, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_1.label_they_have_the_most_amount"), -47, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_1.label_of_mobs_and_lowest_temp"), -47, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_1.label_of_the_entire_dimension"), -47, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_1.label_evade_water_and_ice_zones"), -47, 79, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_1.label_water_and_ice_lower_faster"), -47, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_1.label_your_temperatures"), -47, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_1.label_try_getting_lava_asap"), 105, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_1.label_being_on_fire_decreases"), 105, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_1.label_by_a_high_amount_the"), 105, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_1.label_amount_of_freeze_you_take"), 105, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_1.label_and_increases_ice_defence"), 105, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_1.label_look_out_jei_mod"), 105, 79, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_1.label_some_vanilla_items_have"), 105, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_1.label_adapted_crafts_from_the_dim"), 105, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_1.label_dimensions_materials"), 105, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_1.label_anvilsenchanting_tablesbooks"), 105, 124, -12829636, false);
		// Written out of sequence but placed by y alone: 61 continues the left paragraph that ends
		// at 52, and 115 and 124 continue the one that ends at 106.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_1.label_on_those_biome_by_the_light"), -47, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_1.label_most_mobs_have_usefull"), -47, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_1.label_drops_for_you_to_use"), -47, 124, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// Calling super first keeps the base setup ahead of the button, which reads f_97735_ and
		// f_97736_ for its position.
		super.m_7856_();
		// A 16x9 button placed 47 left of and 151 below the origin. Its 16x18 texture holds two
		// 9-pixel-high frames, and the second is reached through the vertical offset 9 given after
		// the 0, 0 start.
		imagebutton_permafrost_back_button_off = new ImageButton(this.f_97735_ - 47, this.f_97736_ + 151, 16, 9, 0, 0, 9,
				new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_back_button_off.png"), 16, 18, e -> {
					// The click sends the message to the server and also calls handleButtonAction
					// directly here. Both calls get the same id 0 and x, y, z.
					TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideRecommendationsPage1ButtonMessage(0, x, y, z));
					PermafrostGuideRecommendationsPage1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// put replaces any previous entry under this key, so after a re-init the map holds only
		// the newest button. It is stored before being passed to m_142416_.
		guistate.put("button:imagebutton_permafrost_back_button_off", imagebutton_permafrost_back_button_off);
		this.m_142416_(imagebutton_permafrost_back_button_off);
	}
}
