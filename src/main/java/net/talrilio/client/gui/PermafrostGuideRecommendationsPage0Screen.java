/*
 * Client screen for PermafrostGuideRecommendationsPage0Menu that renders a fixed two-column page
 * of text over the same background image as the other guide pages, with next and back image
 * buttons. The constructor copies world, x, y, z and entity from the menu. A button press sends
 * its id with x, y, z to the server through TfdMod.PACKET_HANDLER. It then calls
 * PermafrostGuideRecommendationsPage0ButtonMessage.handleButtonAction locally with the same
 * values. m_7856_ builds both buttons and records them in the menu class's static guistate map,
 * which every instance shares.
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
import net.talrilio.network.PermafrostGuideRecommendationsPage0ButtonMessage;
import net.talrilio.world.inventory.PermafrostGuideRecommendationsPage0Menu;

public class PermafrostGuideRecommendationsPage0Screen extends AbstractContainerScreen<PermafrostGuideRecommendationsPage0Menu> {
	/**
	 * This is the menu class's map object itself, so writes here are visible through
	 * PermafrostGuideRecommendationsPage0Menu.guistate and across all screens of this type.
	 */
	private final static HashMap<String, Object> guistate = PermafrostGuideRecommendationsPage0Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_permafrost_next_button_off;
	ImageButton imagebutton_permafrost_back_button_off;

	public PermafrostGuideRecommendationsPage0Screen(PermafrostGuideRecommendationsPage0Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These are set after super, so 176 by 166 replaces any size the superclass constructor
		// assigned.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ runs before the superclass m_88315_, and m_280072_ runs last with the same
		// mouse coordinates.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The colour is reset to 1, 1, 1, 1 and default blending is enabled only for this one
		// draw. It is disabled afterwards so following draws start without blending.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The image is drawn from (f_97735_ - 65, f_97736_ - 20). Its 315 by 201 size matches the
		// texture size passed after it, so the image is not scaled.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/a_guide_to_elements_open-export.png"), this.f_97735_ - 65, this.f_97736_ - 20, 0, 0, 315, 201, 315, 201);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// For key code 256, m_6915_ is called on f_96541_.f_91074_ and true stops the event there.
		// Any other key goes to the superclass handler.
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
		// Headings at y = -2 use colour -16737844, and the page markers at y = -11 (x = -56 and
		// 231) and the body lines use -12829636. The left column at x = -47 leaves wider gaps
		// between groups, e.g. 52 to 79 is three rows of 9. The right column at x = 105 mostly
		// steps by 9 or 18.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_0.label_permafrost_recommendations"), -56, -2, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_0.label_permafrost_recommendations1"), 105, -2, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_0.label_1"), -56, -11, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_0.label_2"), 231, -11, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_0.label_try_to_evade_dead_biomes"), -47, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_0.label_they_have_the_most_amount"), -47, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_0.label_of_mobs_and_lowest_temp"), -47, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_0.label_of_the_entire_dimension"), -47, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_0.label_evade_water_and_ice_zones"), -47, 79, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_0.label_water_and_ice_lower_faster"), -47, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_0.label_your_temperatures"), -47, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_0.label_try_getting_lava_asap"), 105, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_0.label_being_on_fire_decreases"), 105, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_0.label_by_a_high_amount_the"), 105, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_0.label_amount_of_freeze_you_take"), 105, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_0.label_and_increases_ice_defence"), 105, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_0.label_look_out_jei_mod"), 105, 79, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_0.label_some_vanilla_items_have"), 105, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_0.label_adapted_crafts_from_the_dim"), 105, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_0.label_dimensions_materials"), 105, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_recommendations_page_0.label_anvilsenchanting_tablesbooks"), 105, 124, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The next button is 16 by 9 at offset (213, 151) with id 0. The 9 before the texture
		// location selects a second state 9 pixels lower in the 16 by 18 image.
		imagebutton_permafrost_next_button_off = new ImageButton(this.f_97735_ + 213, this.f_97736_ + 151, 16, 9, 0, 0, 9, new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_next_button_off.png"), 16, 18, e -> {
			// The message is sent to the server and then the same handler runs on the client with
			// identical id and coordinates, so both sides act on the press.
			TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideRecommendationsPage0ButtonMessage(0, x, y, z));
			PermafrostGuideRecommendationsPage0ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Re-running m_7856_ overwrites this key, so the shared map keeps only the latest button
		// instance.
		guistate.put("button:imagebutton_permafrost_next_button_off", imagebutton_permafrost_next_button_off);
		this.m_142416_(imagebutton_permafrost_next_button_off);
		// The back button sits at x offset -47 on the same row as the next button and sends id 1.
		imagebutton_permafrost_back_button_off = new ImageButton(this.f_97735_ - 47, this.f_97736_ + 151, 16, 9, 0, 0, 9, new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_back_button_off.png"), 16, 18, e -> {
			TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideRecommendationsPage0ButtonMessage(1, x, y, z));
			PermafrostGuideRecommendationsPage0ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_permafrost_back_button_off", imagebutton_permafrost_back_button_off);
		this.m_142416_(imagebutton_permafrost_back_button_off);
	}
}
