/*
 * Shows a bestiary page as a container screen. It draws a 315 by 201 background texture, a fixed
 * set of translated text labels, and two image buttons for moving between pages. When
 * PermafrostBeastDisplayProcedure returns a living entity, it also draws that entity as a preview
 * that turns toward the mouse. World, position and player are copied from the menu when the screen
 * is built. Each button click forwards x, y and z, and both buttons are stored in the menu's
 * static guistate map under "button:" keys.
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
import net.talrilio.network.PermafrostGuideBossesPage4ButtonMessage;
import net.talrilio.procedures.PermafrostBeastDisplayProcedure;
import net.talrilio.world.inventory.PermafrostGuideBossesPage4Menu;

public class PermafrostGuideBossesPage4Screen extends AbstractContainerScreen<PermafrostGuideBossesPage4Menu> {

	/**
	 * This is the same map object as PermafrostGuideBossesPage4Menu.guistate, so anything that
	 * reads the menu's map sees the buttons put here. Each call to m_7856_ reuses the same keys
	 * and so replaces the earlier entries instead of adding new ones.
	 */
	private final static HashMap<String, Object> guistate = PermafrostGuideBossesPage4Menu.guistate;

	private final Level world;

	/**
	 * Copied from the menu once and never changed. Every button message and local action receives
	 * these exact values.
	 */
	private final int x, y, z;

	private final Player entity;

	ImageButton imagebutton_permafrost_next_button_off;

	ImageButton imagebutton_permafrost_back_button_off;

	public PermafrostGuideBossesPage4Screen(PermafrostGuideBossesPage4Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;

		// These two values are fixed at 176 and 166. The background starts 65 pixels left and 20
		// pixels above the origin, and some labels sit at x 231, so drawing reaches beyond a 176
		// by 166 area.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The steps run in this order: m_280273_, the superclass drawing, the entity preview, then
		// m_280072_. The preview is therefore drawn after the superclass content and before
		// m_280072_.
		this.m_280273_(guiGraphics);

		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);

		// The procedure is asked again on every frame. Any result that is not a LivingEntity, null
		// included, fails the instanceof check and skips the preview for that frame.
		if (PermafrostBeastDisplayProcedure.execute(world) instanceof LivingEntity _ent) {
			// The entity is placed 17 pixels right of f_97735_ and 82 below f_97736_, at size 30.
			// Each angle is the atan of the mouse offset from (left + 17, top + 32) divided by 40.
			// For example, with the mouse 40 pixels right of that point the first angle is
			// atan(-1), about -0.785. The angles approach plus or minus pi/2 only as the mouse
			// moves far away.
			InventoryScreen.m_274545_(guiGraphics, this.f_97735_ + 17, this.f_97736_ + 67 + 15, 30, 0 + (float) Math.atan((this.f_97735_ + 17 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 32 - mouseY) / 40.0), _ent);
		}

		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Sets the shader colour to opaque white and turns on default blending just for this
		// texture. Blending is switched off afterwards so later drawing is not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The region size and the texture size are both 315 by 201, so the whole image is drawn
		// once at 1:1 scale.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/a_guide_to_elements_open-export.png"), this.f_97735_ - 65, this.f_97736_ - 20, 0, 0, 315, 201, 315, 201);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here and returns true, so the superclass handler never sees it.
		// Every other key falls through to the superclass.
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
		// Positions are relative to the screen origin. The left text column starts at x -47 and
		// the stats column at 105, with rows 9 pixels apart. Call order does not change the
		// layout: the electrical line at y 97 is drawn after the fire line at y 106 but still
		// appears above it.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_4.label_1"), -56, -11, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_4.label_2"), 231, -11, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_4.label_permafrost_bestiary"), -29, -2, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_4.label_permafrost_bestiary1"), 132, -2, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_4.label_snowinchos_are"), -47, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_4.label_snowincho"), -38, 7, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_4.label_that_are_around_the_entire_world"), -47, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_4.label_even_when_being_hunted"), -47, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_4.label_by_every_mob_on_the_dim"), -47, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_4.label_they_arent_extinct"), -47, 124, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_4.label_stats"), 105, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_4.label_hp_8"), 105, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_4.label_dmg_passive"), 105, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_4.label_defence"), 105, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_4.label_speed_25"), 105, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_4.label_kb_res_0"), 105, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_4.label_exp"), 105, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_4.label_ice_def"), 105, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_4.label_fire_def_1"), 105, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_4.label_electrical_def"), 105, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_4.label_water_def"), 105, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_4.label_earth_def_0"), 105, 124, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_4.label_drops"), 177, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_4.label_desc"), -47, 133, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_4.label_6"), 150, 34, -16724737, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_4.label_empty"), 177, 25, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// Superclass setup runs first. Both buttons are then positioned from f_97735_ and f_97736_
		// as they stand at this point, and they only move if this method runs again.
		super.m_7856_();
		// The button is 16 by 9 and its texture is 16 by 18. The normal image is at v 0 and the
		// hover image 9 pixels lower. A click sends id 0 to the server and also runs the same
		// action locally with the screen's player, so both sides act on id 0.
		imagebutton_permafrost_next_button_off = new ImageButton(this.f_97735_ + 213, this.f_97736_ + 151, 16, 9, 0, 0, 9, new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_next_button_off.png"), 16, 18, e -> {
			TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideBossesPage4ButtonMessage(0, x, y, z));
			PermafrostGuideBossesPage4ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_permafrost_next_button_off", imagebutton_permafrost_next_button_off);
		this.m_142416_(imagebutton_permafrost_next_button_off);
		// Same size and texture layout as the next button, placed 260 pixels to its left on the
		// same row. It uses id 1 for both the server message and the local call.
		imagebutton_permafrost_back_button_off = new ImageButton(this.f_97735_ - 47, this.f_97736_ + 151, 16, 9, 0, 0, 9, new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_back_button_off.png"), 16, 18, e -> {
			TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideBossesPage4ButtonMessage(1, x, y, z));
			PermafrostGuideBossesPage4ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_permafrost_back_button_off", imagebutton_permafrost_back_button_off);
		this.m_142416_(imagebutton_permafrost_back_button_off);
	}
}
