/*
 * Draws one page of a Permafrost bestiary guide. The page has a 315 by 201 background, a feather
 * icon, a fixed grid of translated text labels and whatever LivingEntity
 * IcePhoenixDisplayProcedure returns, posed to turn toward the mouse. The constructor copies the
 * world, block position and player from the menu. Each button click later sends those values with
 * a button id to the server in a PermafrostGuideBossesPage8ButtonMessage, and also passes them to
 * that message's handleButtonAction on the client. Both buttons are rebuilt on every m_7856_ call
 * and stored in the menu's static guistate map under fixed string keys.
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
import net.talrilio.network.PermafrostGuideBossesPage8ButtonMessage;
import net.talrilio.procedures.IcePhoenixDisplayProcedure;
import net.talrilio.world.inventory.PermafrostGuideBossesPage8Menu;

public class PermafrostGuideBossesPage8Screen extends AbstractContainerScreen<PermafrostGuideBossesPage8Menu> {
	/**
	 * This is the same map object as PermafrostGuideBossesPage8Menu.guistate. Entries put here are
	 * seen by any code reading that map, and being static it is shared by every instance of this
	 * screen.
	 */
	private final static HashMap<String, Object> guistate = PermafrostGuideBossesPage8Menu.guistate;
	private final Level world;
	/**
	 * The block position is copied once from the menu and sent unchanged with every button
	 * message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_permafrost_next_button_off;
	ImageButton imagebutton_permafrost_back_button_off;

	public PermafrostGuideBossesPage8Screen(PermafrostGuideBossesPage8Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// This sets the base size to 176 by 166. The background drawn later spans from 65 left of
		// it to 250 right of it (-65 + 315), so the page is much wider than this area.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// This is called before the inherited pass, so anything it draws lies underneath
		// everything drawn afterwards.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The procedure is queried every frame. The pattern match skips the model when the result
		// is null or not a LivingEntity.
		if (IcePhoenixDisplayProcedure.execute(world) instanceof LivingEntity _ent)
			InventoryScreen.m_274545_(guiGraphics, this.f_97735_ + 17, this.f_97736_ + 82, 30, 0 + (float) Math.atan((this.f_97735_ + 17 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 32 - mouseY) / 40.0), _ent);
		// This runs last, so whatever it draws sits on top of the entity and the labels.
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The tint is reset to opaque white and default blending is enabled, so the textures'
		// alpha is mixed with what lies beneath them.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The source region starts at 0,0 and matches the stated 315 by 201 texture size, so the
		// whole image is drawn once, unscaled.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/a_guide_to_elements_open-export.png"), this.f_97735_ - 65, this.f_97736_ - 20, 0, 0, 315, 201, 315, 201);
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/ice_phoenix_feather_particle.png"), this.f_97735_ + 177, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);
		// Blending is turned off again so that later drawing on the frame is not blended.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on f_96541_.f_91074_ and returns true, which stops the
		// inherited handler from also seeing it. Every other key falls through to super.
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
		// Each text is a translation key resolved when drawn. The colour ints are passed as they
		// are, and the labels use two of them repeatedly for body text and headings.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_8.label_1"), -56, -11, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_8.label_2"), 231, -11, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_8.label_permafrost_bestiary"), -29, -2, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_8.label_permafrost_bestiary1"), 132, -2, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_8.label_snowinchos_are"), -47, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_8.label_snowincho"), -20, 7, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_8.label_that_are_around_the_entire_world"), -47, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_8.label_even_when_being_hunted"), -47, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_8.label_by_every_mob_on_the_dim"), -47, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_8.label_they_arent_extinct"), -47, 124, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_8.label_stats"), 105, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_8.label_hp_8"), 105, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_8.label_dmg_passive"), 105, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_8.label_defence"), 105, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_8.label_speed_25"), 105, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_8.label_kb_res_0"), 105, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_8.label_exp"), 105, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_8.label_ice_def"), 105, 88, -12829636, false);
		// Screen order follows the y values, not source order. Electrical at y 97 appears above
		// fire at y 106.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_8.label_fire_def_1"), 105, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_8.label_electrical_def"), 105, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_8.label_water_def"), 105, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_8.label_earth_def_0"), 105, 124, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_8.label_drops"), 177, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_8.label_desc"), -47, 133, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_8.label_empty"), 195, 25, -12829636, false);
		// This label uses a third colour value and sits at x 150, on the same row as the y 34
		// label.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_8.label_50"), 150, 34, -16724737, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The ImageButton is 16 by 9 and reads a 16 by 18 texture. The texture holds two 9 px high
		// states, and the yDiff of 9 picks the lower one for the alternate state.
		imagebutton_permafrost_next_button_off = new ImageButton(this.f_97735_ + 213, this.f_97736_ + 151, 16, 9, 0, 0, 9, new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_next_button_off.png"), 16, 18, e -> {
			// Id 0 is sent to the server, and the same arguments run the handler locally on the
			// client as well. The id here must match what the message handler expects for this
			// button.
			TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideBossesPage8ButtonMessage(0, x, y, z));
			PermafrostGuideBossesPage8ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Each m_7856_ call creates a new button, and this put replaces the earlier entry under
		// the same key.
		guistate.put("button:imagebutton_permafrost_next_button_off", imagebutton_permafrost_next_button_off);
		// Without this registration the button would exist only in guistate and would not be drawn
		// or clickable.
		this.m_142416_(imagebutton_permafrost_next_button_off);
		// The back button mirrors the next button at x -47 on the same y 151 row, and uses id 1 in
		// this page's message.
		imagebutton_permafrost_back_button_off = new ImageButton(this.f_97735_ - 47, this.f_97736_ + 151, 16, 9, 0, 0, 9, new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_back_button_off.png"), 16, 18, e -> {
			TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideBossesPage8ButtonMessage(1, x, y, z));
			PermafrostGuideBossesPage8ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_permafrost_back_button_off", imagebutton_permafrost_back_button_off);
		this.m_142416_(imagebutton_permafrost_back_button_off);
	}
}
