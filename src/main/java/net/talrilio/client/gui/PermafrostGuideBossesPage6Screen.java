/*
 * Client screen for one bestiary page. It draws a fixed book image, a block of translated text
 * lines, an optional living-entity preview and two image buttons. The constructor copies world,
 * position and player from the menu, and m_7856_ builds the buttons from those values. Each click
 * sends a PermafrostGuideBossesPage6ButtonMessage to the server and then runs the same handler on
 * this side, with id 0 for next and 1 for back. The buttons are also stored in the menu's static
 * guistate map, which every instance of this screen shares.
 */
package net.talrilio.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.talrilio.TfdMod;
import net.talrilio.network.PermafrostGuideBossesPage6ButtonMessage;
import net.talrilio.procedures.AvarielDisplayProcedure;
import net.talrilio.world.inventory.PermafrostGuideBossesPage6Menu;

public class PermafrostGuideBossesPage6Screen extends AbstractContainerScreen<PermafrostGuideBossesPage6Menu> {
	/**
	 * This is the same map object as the menu's static field, so entries put here are visible
	 * through PermafrostGuideBossesPage6Menu.guistate, and a later instance's m_7856_ replaces
	 * them under the same keys.
	 */
	private final static HashMap<String, Object> guistate = PermafrostGuideBossesPage6Menu.guistate;
	private final Level world;
	/**
	 * The position comes from the menu and is sent unchanged with every button message.
	 */
	private final int x, y, z;
	private final Player entity;

	ImageButton imagebutton_permafrost_next_button_off;
	ImageButton imagebutton_permafrost_back_button_off;

	public PermafrostGuideBossesPage6Screen(PermafrostGuideBossesPage6Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	public boolean m_7043_() {
		return true;
	}

	/**
	 * Draw order matters here. m_280273_ runs first, then the inherited drawing, then the entity
	 * preview so it lands over the page contents, and m_280072_ runs last.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The preview only appears when AvarielDisplayProcedure returns a LivingEntity for this
		// world; any other result, including null, skips it. Both angles are atan of the cursor's
		// offset from an anchor 16 right and 23 down, divided by 40. For example, a cursor 40
		// pixels left of the anchor gives atan(1), about 0.785, and a cursor on the anchor gives
		// 0. The 40.0 literal keeps the division in floating point.
		if (AvarielDisplayProcedure.execute(world) instanceof LivingEntity livingEntity)
			InventoryScreen.m_274545_(guiGraphics, this.f_97735_ + 16, this.f_97736_ + 73, 30, 0.0f + (float) Math.atan((this.f_97735_ + 16 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 23 - mouseY) / 40.0),
					livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Draws the whole 315 by 201 image starting 65 left of f_97735_ and 20 above f_97736_, so it
	 * spans -65 to 250 across and -20 to 181 down from them. Every label coordinate in m_280003_
	 * falls inside that span. The shader colour is reset to opaque white first so an earlier tint
	 * cannot colour the image, and blending is on only for this draw.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/a_guide_to_elements_open-export.png"), this.f_97735_ - 65, this.f_97736_ - 20, 0, 0, 315, 201, 315, 201);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 makes the player at f_96541_.f_91074_ run m_6915_ and reports the event
		// handled, so the inherited handler never sees it. Every other key falls through to super.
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
		// Each label is a translation key drawn at fixed coordinates in one of two colours. The
		// bestiary titles and the creature name use -16737844, and the rest use -12829636.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_6.label_1"), -56, -11, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_6.label_2"), 231, -11, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_6.label_permafrost_bestiary"), -29, -2, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_6.label_permafrost_bestiary1"), 132, -2, -16737844, false);
		// The description column at x -47 runs in 9-pixel rows from 88 down to 133. The call order
		// differs from the vertical order, because only the y value decides placement.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_6.label_snowinchos_are"), -47, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_6.label_snowincho"), -47, 7, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_6.label_that_are_around_the_entire_world"), -47, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_6.label_even_when_being_hunted"), -47, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_6.label_by_every_mob_on_the_dim"), -47, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_6.label_they_arent_extinct"), -47, 124, -12829636, false);
		// The stat column at x 105 steps by 9 from y 16 to 70, then lists defences from 88 to 124.
		// Electrical at 97 is drawn after fire at 106 but still appears above it.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_6.label_stats"), 105, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_6.label_hp_8"), 105, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_6.label_dmg_passive"), 105, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_6.label_defence"), 105, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_6.label_speed_25"), 105, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_6.label_kb_res_0"), 105, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_6.label_exp"), 105, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_6.label_ice_def"), 105, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_6.label_fire_def_1"), 105, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_6.label_electrical_def"), 105, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_6.label_water_def"), 105, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_6.label_earth_def_0"), 105, 124, -12829636, false);
		// The drop heading and its single entry sit in a third column at x 177.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_6.label_drops"), 177, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_6.label_desc"), -47, 133, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_6.label_empty"), 177, 25, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each button is 16 by 9 and reads from a 16 by 18 texture; the 9 offset means a second
		// 9-row state sits directly below the first. Next is placed at +213 and back at -47, both
		// at +151, inside the book image's span.
		imagebutton_permafrost_next_button_off = new ImageButton(this.f_97735_ + 213, this.f_97736_ + 151, 16, 9, 0, 0, 9,
				new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_next_button_off.png"), 16, 18, e -> {

					// Sends id 0 with the stored position, then runs the same handler here with
					// the screen's player, so both sides act on one click.
					TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideBossesPage6ButtonMessage(0, x, y, z));
					PermafrostGuideBossesPage6ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_permafrost_next_button_off", imagebutton_permafrost_next_button_off);
		this.m_142416_(imagebutton_permafrost_next_button_off);
		imagebutton_permafrost_back_button_off = new ImageButton(this.f_97735_ - 47, this.f_97736_ + 151, 16, 9, 0, 0, 9,
				new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_back_button_off.png"), 16, 18, e -> {

					// Back works the same way with id 1.
					TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideBossesPage6ButtonMessage(1, x, y, z));
					PermafrostGuideBossesPage6ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_permafrost_back_button_off", imagebutton_permafrost_back_button_off);
		this.m_142416_(imagebutton_permafrost_back_button_off);
	}
}
