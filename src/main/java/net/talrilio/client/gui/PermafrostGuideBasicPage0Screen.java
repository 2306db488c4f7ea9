/*
 * Draws one page of a two-column guide inside a container screen. m_7286_ lays down a 315-by-201
 * background and two heat-bar images, m_280003_ writes translated text lines at fixed offsets, and
 * m_7856_ builds a back button and a next button. The constructor copies x, y, z and the player
 * from the menu. Each button handler sends those same values to the server with button id 0 or 1,
 * then passes them to a local handler. Both buttons are also stored in a static map taken from the
 * menu class.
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
import net.talrilio.network.PermafrostGuideBasicPage0ButtonMessage;
import net.talrilio.world.inventory.PermafrostGuideBasicPage0Menu;

public class PermafrostGuideBasicPage0Screen extends AbstractContainerScreen<PermafrostGuideBasicPage0Menu> {
	/**
	 * This map is static, so every instance of this screen shares it with
	 * PermafrostGuideBasicPage0Menu. Each run of m_7856_ overwrites the two button entries under
	 * the same keys.
	 */
	private final static HashMap<String, Object> guistate = PermafrostGuideBasicPage0Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_permafrost_back_button_off;
	ImageButton imagebutton_permafrost_next_button_off;

	public PermafrostGuideBasicPage0Screen(PermafrostGuideBasicPage0Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 176 by 166 size is smaller than the drawn page: the background starts at -65, -20
		// and is 315 by 201, so it spans -65 to 250 across and -20 to 181 down.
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
		// The order matters: m_280273_ draws first, then super, then m_280072_, so whatever
		// m_280072_ draws ends up on top of the page and buttons.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to full white and opaque, and blending is switched on so the
		// PNG alpha applies. Blending is switched off again after the last image so the state does
		// not carry into later drawing.
		RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/a_guide_to_elements_open-export.png"), this.f_97735_ - 65, this.f_97736_ - 20, 0, 0, 315, 201, 315, 201);
		// Each heat bar is 80 by 8, as the frost bar overlay draws its own.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/heat_bar_0.png"), this.f_97735_ + 132, this.f_97736_ + 70, 0, 0, 80, 8, 80, 8);
		// This bar sits at y 61, directly above the bar at 70, both at x 132. They fill the gap in
		// the right text column between the lines at 34 and 88.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/heat_bar_77.png"), this.f_97735_ + 132, this.f_97736_ + 61, 0, 0, 80, 8, 80, 8);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on f_96541_.f_91074_ and true is
		// returned, so super never sees that key. Every other key falls through to super.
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
		// The two title labels at y -2 share one colour value, and all body lines share another.
		// Coordinates use the same offsets as the images in m_7286_, so moving the background
		// means moving these as well.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_0.label_permafrost_basic_guide"), -38, -2, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_0.label_permafrost_basic_guide1"), 114, -2, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_0.label_the_permafrost_dimension"), -47, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_0.label_is_an_extremely_dangeours"), -47, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_0.label_dimension"), -47, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_0.label_the_extreme_temperatures"), -47, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_0.label_makes_this_dimension"), -47, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_0.label_really_dangeours"), -47, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_0.label_any_foreigner_who_isnt"), -47, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_0.label_accostumated_to_the_temperature"), -47, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_0.label_can_easily_die_here"), -47, 106, -12829636, false);
		// The right column starts at x 105. Its lines at 16/25/34 are followed by lines from 88 to
		// 115, leaving room for the two heat bars drawn at y 61 and 70.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_0.label_the_temperature_is_showed"), 105, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_0.label_with_a_gui_bar_on_the"), 105, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_0.label_top_of_the_overlay"), 105, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_0.label_based_on_the_stage_is_how"), 105, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_0.label_close_to_die_you_are"), 105, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_0.label_getting_debuffs_as_the_time"), 105, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_0.label_goes"), 105, 115, -12829636, false);
		// These two labels sit at y -11, above the titles, at the far left (-56) and far right
		// (231) of the background.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_0.label_1"), -56, -11, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_0.label_2"), 231, -11, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The texture is 16 by 18 and the vertical step is 9, so it holds two stacked 16-by-9
		// frames. The button spans x -47 to -31 and y 151 to 160, inside the background's bottom
		// edge at 181.
		this.imagebutton_permafrost_back_button_off = new ImageButton(this.f_97735_ + -47, this.f_97736_ + 151, 16, 9, 0, 0, 9, new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_back_button_off.png"), 16, 18, e -> {
			// The click does two things with the same id and position: it sends a message to the
			// server and it calls the handler locally. Id 0 is this back button and id 1 is the
			// next button.
			TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideBasicPage0ButtonMessage(0, x, y, z));
			PermafrostGuideBasicPage0ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// This stores only a reference to the button. Without the m_142416_ call on the next line,
		// the button would be held just in the field and this map.
		guistate.put("button:imagebutton_permafrost_back_button_off", imagebutton_permafrost_back_button_off);
		this.m_142416_(imagebutton_permafrost_back_button_off);
		// This button mirrors the back button across the page: it spans x 213 to 229 at the same y
		// 151, and it sends id 1.
		this.imagebutton_permafrost_next_button_off = new ImageButton(this.f_97735_ + 213, this.f_97736_ + 151, 16, 9, 0, 0, 9, new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_next_button_off.png"), 16, 18, e -> {
			TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideBasicPage0ButtonMessage(1, x, y, z));
			PermafrostGuideBasicPage0ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_permafrost_next_button_off", imagebutton_permafrost_next_button_off);
		this.m_142416_(imagebutton_permafrost_next_button_off);
	}
}
