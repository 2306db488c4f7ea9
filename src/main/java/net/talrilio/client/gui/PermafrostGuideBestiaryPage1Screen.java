/*
 * Draws a second bestiary page on the client with the same layout as page 0: a book texture, four
 * drop icons, translated stat and drop labels, and a mouse-tracking model of the entity that
 * PermafrostWoldDisplayProcedure returns for the world. World, block coordinates and player come
 * from the menu and are forwarded when a page button is pressed. Each click both sends a
 * PermafrostGuideBestiaryPage1ButtonMessage to the server and calls its handler locally, with id 0
 * for next and 1 for back. The buttons are also put into the static guistate map of the page 1
 * menu class.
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
import net.talrilio.network.PermafrostGuideBestiaryPage1ButtonMessage;
import net.talrilio.procedures.PermafrostWoldDisplayProcedure;
import net.talrilio.world.inventory.PermafrostGuideBestiaryPage1Menu;

public class PermafrostGuideBestiaryPage1Screen extends AbstractContainerScreen<PermafrostGuideBestiaryPage1Menu> {
	/**
	 * The map is static in the menu class and shared by every screen of this page, so the button
	 * entries are replaced each time m_7856_ runs.
	 */
	private final static HashMap<String, Object> guistate = PermafrostGuideBestiaryPage1Menu.guistate;
	private final Level world;
	/**
	 * Coordinates are kept only so that the button messages can carry them.
	 */
	private final int x, y, z;
	private final Player entity;

	ImageButton imagebutton_permafrost_next_button_off;
	ImageButton imagebutton_permafrost_back_button_off;

	/**
	 * The final fields freeze the menu's values at construction. 176 and 166 are written into
	 * inherited fields before m_7856_ lays out the buttons.
	 */
	public PermafrostGuideBestiaryPage1Screen(PermafrostGuideBestiaryPage1Menu container, Inventory inventory, Component text) {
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
		// Order matters: the first call draws beneath the panel, and the last one, after the
		// model, draws above everything.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// No model is drawn when the procedure result is null or not a LivingEntity. The anchor is
		// (f_97735_+16, f_97736_+32); for a mouse 20 px to its right the yaw is atan(-20/40) ≈
		// -0.464. Both angles stay inside ±π/2 however far the mouse moves.
		if (PermafrostWoldDisplayProcedure.execute(world) instanceof LivingEntity livingEntity)
			InventoryScreen.m_274545_(guiGraphics, this.f_97735_ + 16, this.f_97736_ + 82, 30,
					0 + (float) Math.atan((this.f_97735_ + 16 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ + 32 - mouseY) / 40.0), livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The tint is reset and alpha blending enabled, so the textures' transparent pixels blend
		// with what is already drawn.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The book texture is offset -65, -20 from the origin and covers a 315×201 area, spanning
		// x -65..+250 and y -20..+181.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/a_guide_to_elements_open-export.png"), this.f_97735_ - 65, this.f_97736_ - 20, 0, 0, 315, 201, 315, 201);
		// Icons at x+177 sit in rows 34, 52, 70 and 106. Row 88 is left free for the rare-drop
		// heading, and each icon row matches a count label at x 195.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/raw_wolf_meat.png"), this.f_97735_ + 177, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/snowincho_fur.png"), this.f_97735_ + 177, this.f_97736_ + 52, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/leather.png"), this.f_97735_ + 177, this.f_97736_ + 70, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/tundra_wolf_fang.png"), this.f_97735_ + 177, this.f_97736_ + 106, 0, 0, 16, 16, 16,
				16);
		// Blending is turned off so later drawing in the frame is unaffected.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// GLFW key 256 (Escape) is consumed here and never reaches the superclass; other keys are
		// passed on.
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
		// Coordinates are relative to the panel origin because no f_97735_/f_97736_ offset is
		// added. Texts come from translation keys scoped to page_1, so page 0's keys with similar
		// names do not apply. The false argument disables the text shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_1.label_1"), -56, -11, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_1.label_2"), 231, -11, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_1.label_permafrost_bestiary"), -38, -2,
				-16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_1.label_permafrost_bestiary1"), 123, -2,
				-16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_1.label_snowinchos_are"), -47, 88,
				-12829636, false);
		// The title label sits at x -29, where page 0 uses -11, so the two pages position their
		// titles differently.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_1.label_snowincho"), -29, 7, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_1.label_that_are_around_the_entire_world"),
				-47, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_1.label_even_when_being_hunted"), -47, 106,
				-12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_1.label_by_every_mob_on_the_dim"), -47, 115,
				-12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_1.label_they_arent_extinct"), -47, 124,
				-12829636, false);
		// Stats sit at x 105 on a 9 px pitch: rows 16 to 70, then 88 to 124 after one gap. The
		// order of the calls does not matter, as each row is fixed by its y.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_1.label_stats"), 105, 16, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_1.label_hp_8"), 105, 25, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_1.label_dmg_passive"), 105, 34, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_1.label_defence"), 105, 43, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_1.label_speed_25"), 105, 52, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_1.label_kb_res_0"), 105, 61, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_1.label_exp"), 105, 70, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_1.label_ice_def"), 105, 88, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_1.label_fire_def_1"), 105, 106, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_1.label_electrical_def"), 105, 97,
				-12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_1.label_water_def"), 105, 115, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_1.label_earth_def_0"), 105, 124,
				-12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_1.label_drops"), 177, 16, -12829636,
				false);
		// This description line at y 133 continues the body paragraph one 9 px row below the row
		// at 124.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_1.label_desc"), -47, 133, -12829636,
				false);
		// This label is drawn in a third colour, different from both the headings and the body
		// text, at x 141 on the first drop row.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_1.label_4"), 141, 34, -16724737,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_1.label_0_2"), 195, 34, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_1.label_12"), 195, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_1.label_02"), 195, 70, -12829636, false);
		// The rare-drop heading takes row 88, between the three common rows and the single rare
		// icon at 106.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_1.label_rare_drop"), 177, 88, -12829636,
				false);
		// The count at 195, 106 pairs with the icon drawn at 177, 106 in m_7286_.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_1.label_01"), 195, 106, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// The buttons are positioned from f_97735_/f_97736_ as they stand when this method runs,
		// after the superclass call, and are rebuilt on each run.
		super.m_7856_();
		// The 16×18 texture holds two stacked 16×9 states, and the vertical offset 9 selects the
		// lower one on hover.
		imagebutton_permafrost_next_button_off = new ImageButton(this.f_97735_ + 213, this.f_97736_ + 151, 16, 9, 0, 0, 9,
				new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_next_button_off.png"), 16, 18, e -> {
					// The server copy is sent first, then the same action runs locally with the
					// same id and coordinates, so the client does not wait for the server.
					TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideBestiaryPage1ButtonMessage(0, x, y, z));
					PermafrostGuideBestiaryPage1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// The button is stored under a fixed key in the shared map, then registered as a widget
		// for drawing and input.
		guistate.put("button:imagebutton_permafrost_next_button_off", imagebutton_permafrost_next_button_off);
		this.m_142416_(imagebutton_permafrost_next_button_off);
		// The back button uses x-47, the body text's left edge, and sends id 1.
		imagebutton_permafrost_back_button_off = new ImageButton(this.f_97735_ - 47, this.f_97736_ + 151, 16, 9, 0, 0, 9,
				new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_back_button_off.png"), 16, 18, e -> {
					TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideBestiaryPage1ButtonMessage(1, x, y, z));
					PermafrostGuideBestiaryPage1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_permafrost_back_button_off", imagebutton_permafrost_back_button_off);
		this.m_142416_(imagebutton_permafrost_back_button_off);
	}
}
