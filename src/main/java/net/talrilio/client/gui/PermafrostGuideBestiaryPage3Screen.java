/*
 * Draws one page of a bestiary guide as a container screen: a large background image with six
 * small item icons, a block of translated text labels in fixed positions, and up to two living
 * entities returned by display procedures, drawn with angles computed from the mouse position. Two
 * image buttons send a message with id 0 or 1 and the menu's x, y, z to the server, and also run
 * the same handler directly. World, position and player are copied from the menu in the
 * constructor. The buttons are stored in a static map shared with the menu.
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
import net.talrilio.network.PermafrostGuideBestiaryPage3ButtonMessage;
import net.talrilio.procedures.DartPigmyDisplayProcedure;
import net.talrilio.procedures.PigmyDisplayProcedure;
import net.talrilio.world.inventory.PermafrostGuideBestiaryPage3Menu;

public class PermafrostGuideBestiaryPage3Screen extends AbstractContainerScreen<PermafrostGuideBestiaryPage3Menu> {
	/**
	 * Same map object as the menu's static guistate, so buttons put here in m_7856_ are reachable
	 * through the menu class and from any screen instance. The keys are fixed strings, so each
	 * m_7856_ call replaces the previous entries rather than adding more.
	 */
	private final static HashMap<String, Object> guistate = PermafrostGuideBestiaryPage3Menu.guistate;
	private final Level world;
	/**
	 * Copied from the menu once and never changed; used only as the coordinates attached to button
	 * messages in m_7856_.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_permafrost_next_button_off;
	ImageButton imagebutton_permafrost_back_button_off;

	public PermafrostGuideBestiaryPage3Screen(PermafrostGuideBestiaryPage3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set after the super call so that 176 and 166 replace whatever the superclass constructor
		// assigned.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ runs first and m_280072_ runs last, so the superclass output and both entities
		// are drawn between them.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The procedure's result is drawn only when it is a LivingEntity; null or any other type
		// is skipped. The anchor is f_97735_ - 10, f_97736_ + 82 with size 30. The first angle is
		// atan(dx / 40), where dx is the anchor x minus mouseX: a mouse 40 pixels left of the
		// anchor gives atan(1) ≈ 0.785, and a mouse on the anchor gives 0. The second angle uses
		// f_97736_ + 32 minus mouseY in the same way. Dividing by 40.0 keeps the result
		// fractional.
		if (PigmyDisplayProcedure.execute(world) instanceof LivingEntity livingEntity)
			InventoryScreen.m_274545_(guiGraphics, this.f_97735_ - 10, this.f_97736_ + 82, 30, 0.0F + (float) Math.atan((this.f_97735_ - 10 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ + 32 - mouseY) / 40.0), livingEntity);
		// Same calculation as above with the x anchor moved 53 pixels right, so both entities get
		// the same vertical angle for a given mouse position.
		if (DartPigmyDisplayProcedure.execute(world) instanceof LivingEntity livingEntity)
			InventoryScreen.m_274545_(guiGraphics, this.f_97735_ + 43, this.f_97736_ + 82, 30, 0.0F + (float) Math.atan((this.f_97735_ + 43 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ + 32 - mouseY) / 40.0), livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The colour is reset and blending enabled before the blits so that transparent parts of
		// the images mix with what is behind them. Blending is disabled again at the end so later
		// drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The source region equals the full 315 by 201 texture size, so the whole image is drawn
		// once, unscaled, starting 65 left of f_97735_ and 20 above f_97736_. That is wider than
		// the 176 set in the constructor.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/a_guide_to_elements_open-export.png"), this.f_97735_ - 65, this.f_97736_ - 20, 0, 0, 315, 201, 315, 201);

		// All six 16 by 16 icons share x offset 177. Their y offsets 25, 43, 61, 88, 106 and 133
		// are the rows where m_280003_ writes text at x 195, two pixels right of each icon. The
		// icons do not overlap, so their drawing order does not matter.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/metallic_snow_piece.png"), this.f_97735_ + 177, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/snowincho_fur.png"), this.f_97735_ + 177, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/raw_metallic_snow.png"), this.f_97735_ + 177, this.f_97736_ + 88, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/icyllium_dart.png"), this.f_97735_ + 177, this.f_97736_ + 61, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/pigmy_shortsword.png"), this.f_97735_ + 177, this.f_97736_ + 106, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/pigmy_war_horn.png"), this.f_97735_ + 177, this.f_97736_ + 133, 0, 0, 16, 16, 16, 16);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here by calling m_6915_ on f_96541_.f_91074_ and returning true;
		// every other key goes to the superclass.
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
		// Label positions are plain numbers without f_97735_ or f_97736_, unlike the blits in
		// m_7286_. Negative x values reach into the part of the background that lies left of the
		// origin.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_1"), -56, -11, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_2"), 231, -11, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_permafrost_bestiary"), -38, -2, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_permafrost_bestiary1"), 123, -2, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_snowinchos_are"), -47, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_snowincho"), -2, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_that_are_around_the_entire_world"), -47, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_even_when_being_hunted"), -47, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_by_every_mob_on_the_dim"), -47, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_they_arent_extinct"), -47, 124, -12829636, false);
		// The stats column at x 105 advances 9 per row. The defence rows are not written in y
		// order (ice 88, electrical 97, fire 106, water 115, earth 124).
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_stats"), 105, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_hp_8"), 105, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_dmg_passive"), 105, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_defence"), 105, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_speed_25"), 105, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_kb_res_0"), 105, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_exp"), 105, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_ice_def"), 105, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_fire_def_1"), 105, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_electrical_def"), 105, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_water_def"), 105, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_earth_def_0"), 105, 124, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_drops"), 177, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_desc"), -47, 133, -12829636, false);
		// Each of the three texts on row 34, at x 141, 154 and 165, has its own colour value.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_3"), 141, 34, -26368, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_25"), 154, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_21"), 165, 34, -16724737, false);
		// Texts at x 195 pair with the drop icons drawn at the same y in m_7286_.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_02"), 195, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_11"), 195, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_rare_drops"), 177, 79, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_12"), 195, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_very_rare_drops"), 177, 124, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_251"), 195, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_13"), 195, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_3.label_1_05"), 195, 133, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Button positions are computed from f_97735_ and f_97736_ at the time m_7856_ runs. The
		// 16 by 18 texture is twice the 9-pixel button height, and 9 is the vertical offset to its
		// second region.
		imagebutton_permafrost_next_button_off = new ImageButton(this.f_97735_ + 213, this.f_97736_ + 151, 16, 9, 0, 0, 9,
				new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_next_button_off.png"), 16, 18, e -> {
					// Id 0 goes to the server, and the same handler is then called directly on
					// this side with identical arguments, so the action runs in both places.
					TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideBestiaryPage3ButtonMessage(0, x, y, z));
					PermafrostGuideBestiaryPage3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_permafrost_next_button_off", imagebutton_permafrost_next_button_off);
		this.m_142416_(imagebutton_permafrost_next_button_off);

		imagebutton_permafrost_back_button_off = new ImageButton(this.f_97735_ - 47, this.f_97736_ + 151, 16, 9, 0, 0, 9,
				new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_back_button_off.png"), 16, 18, e -> {
					// Identical to the next button except for id 1 and its position at f_97735_ -
					// 47, which is 260 pixels left of it on the same row.
					TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideBestiaryPage3ButtonMessage(1, x, y, z));
					PermafrostGuideBestiaryPage3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_permafrost_back_button_off", imagebutton_permafrost_back_button_off);
		this.m_142416_(imagebutton_permafrost_back_button_off);
	}
}
