/*
 * Draws a bestiary page as a container screen: a fixed background texture, a grid of translated
 * text labels, an entity picked by PigmyGodSlayerDisplayProcedure, and two image buttons. The
 * constructor copies the world, block position and player from the PermafrostGuideBossesPage0Menu.
 * The render override layers the entity over the inherited drawing. m_7856_ builds the buttons and
 * records them in the menu's static guistate map. Each button click sends a
 * PermafrostGuideBossesPage0ButtonMessage to the server with id 0 or 1 and the stored position,
 * then runs the same handler on the client.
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
import net.talrilio.network.PermafrostGuideBossesPage0ButtonMessage;
import net.talrilio.procedures.PigmyGodSlayerDisplayProcedure;
import net.talrilio.world.inventory.PermafrostGuideBossesPage0Menu;

public class PermafrostGuideBossesPage0Screen extends AbstractContainerScreen<PermafrostGuideBossesPage0Menu> {
	/**
	 * This is the static map owned by PermafrostGuideBossesPage0Menu, not a copy. Every run of
	 * m_7856_ puts the newly built buttons under the same two keys, replacing the previous
	 * entries.
	 */
	private final static HashMap<String, Object> guistate = PermafrostGuideBossesPage0Menu.guistate;
	private final Level world;
	/**
	 * Block position from the menu. In this class it is only forwarded with button messages and
	 * never used for drawing.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, passed to handleButtonAction so a click also takes effect on the
	 * client.
	 */
	private final Player entity;
	ImageButton imagebutton_permafrost_next_button_off;
	ImageButton imagebutton_permafrost_back_button_off;

	public PermafrostGuideBossesPage0Screen(PermafrostGuideBossesPage0Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed 176 by 166 values. The 315 by 201 background in m_7286_ is placed by offsets from
		// f_97735_ and f_97736_, so it extends well past these sizes.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Later calls draw over earlier ones: first m_280273_, then the inherited rendering, then
		// the entity, and m_280072_ last so its output stays on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The entity is drawn only when the procedure returns a LivingEntity. Any other result,
		// including null, fails the instanceof test and skips drawing.
		if (PigmyGodSlayerDisplayProcedure.execute(world) instanceof LivingEntity _self)
			InventoryScreen.m_274545_(guiGraphics, this.f_97735_ + 16, this.f_97736_ + 82, 30, (float) (0 + Math.atan((this.f_97735_ + 16 - mouseX) / 40.0)), (float) Math.atan((this.f_97736_ + 32 - mouseY) / 40.0), _self);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the shader colour to opaque white and enables blending only around the texture
		// draw. Blending is disabled again afterwards so it does not carry into later drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The region size and texture size are both 315 by 201, so the whole image is drawn
		// unscaled. Anchored 65 left of f_97735_, it spans from -65 to +250 horizontally.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/a_guide_to_elements_open-export.png"), this.f_97735_ - 65, this.f_97736_ - 20, 0, 0, 315, 201, 315, 201);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here and returns true, so super never receives it. Every other
		// code falls through to the inherited handling.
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
		// Each label is a translation key resolved by Component.m_237115_ at a fixed offset. The
		// rows step by 9 pixels, for example 16, 25, 34 in the stats column at x 105. The call
		// order differs from the vertical order, which does not matter because every position is
		// absolute.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_0.label_1"), -56, -11, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_0.label_2"), 231, -11, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_0.label_permafrost_bestiary"), -29, -2, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_0.label_permafrost_bestiary1"), 132, -2, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_0.label_snowinchos_are"), -47, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_0.label_snowincho"), -38, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_0.label_that_are_around_the_entire_world"), -47, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_0.label_even_when_being_hunted"), -47, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_0.label_by_every_mob_on_the_dim"), -47, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_0.label_they_arent_extinct"), -47, 124, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_0.label_stats"), 105, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_0.label_hp_8"), 105, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_0.label_dmg_passive"), 105, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_0.label_defence"), 105, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_0.label_speed_25"), 105, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_0.label_kb_res_0"), 105, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_0.label_exp"), 105, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_0.label_ice_def"), 105, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_0.label_fire_def_1"), 105, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_0.label_electrical_def"), 105, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_0.label_water_def"), 105, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_0.label_earth_def_0"), 105, 124, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_0.label_drops"), 177, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_0.label_desc"), -47, 133, -12829636, false);
		// This is the only label on the page with its own colour value; the rest use the two
		// shared values.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_0.label_6"), 150, 34, -26368, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_0.label_empty"), 177, 25, -12829636, false);
	}

	@Override
	public void m_7379_() {
		// Only delegates to super, so closing behaviour is the inherited one.
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Builds a 16 by 9 button whose texture is 16 by 18, with a 9-pixel y step between its two
		// stacked states. It sits at f_97735_ + 213, so it covers 213 to 229, while the back
		// button covers -47 to -31. Positions use f_97735_ and f_97736_ as they stand after
		// super.m_7856_().
		imagebutton_permafrost_next_button_off = new ImageButton(this.f_97735_ + 213, this.f_97736_ + 151, 16, 9, 0, 0, 9, new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_next_button_off.png"), 16, 18, e -> {
			// Sends id 0 to the server first, then applies the same id locally. Both sides
			// therefore run handleButtonAction with identical arguments.
			TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideBossesPage0ButtonMessage(0, x, y, z));
			PermafrostGuideBossesPage0ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The guistate entry is stored before m_142416_, under a fixed key prefixed "button:".
		guistate.put("button:imagebutton_permafrost_next_button_off", imagebutton_permafrost_next_button_off);
		this.m_142416_(imagebutton_permafrost_next_button_off);
		imagebutton_permafrost_back_button_off = new ImageButton(this.f_97735_ - 47, this.f_97736_ + 151, 16, 9, 0, 0, 9, new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_back_button_off.png"), 16, 18, e -> {
			// Id 1 identifies the back button in the message and in the local handler call.
			TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideBossesPage0ButtonMessage(1, x, y, z));
			PermafrostGuideBossesPage0ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_permafrost_back_button_off", imagebutton_permafrost_back_button_off);
		this.m_142416_(imagebutton_permafrost_back_button_off);
	}
}
