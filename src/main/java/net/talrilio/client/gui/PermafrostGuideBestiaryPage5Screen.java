/*
 * Client screen for the next bestiary page, built to the same pattern as page 4. Each frame it
 * draws the same book background, two drop icons and translated labels. When YetiDisplayProcedure
 * returns a living entity for the stored world, that entity goes to InventoryScreen.m_274545_ with
 * angles taken from the mouse position. Init creates only a back button. A click on it sends a
 * PermafrostGuideBestiaryPage5ButtonMessage to the server, runs the handler locally, and records
 * the button in the guistate map shared with the menu class.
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
import net.talrilio.network.PermafrostGuideBestiaryPage5ButtonMessage;
import net.talrilio.procedures.YetiDisplayProcedure;
import net.talrilio.world.inventory.PermafrostGuideBestiaryPage5Menu;

public class PermafrostGuideBestiaryPage5Screen extends AbstractContainerScreen<PermafrostGuideBestiaryPage5Menu> {
	/**
	 * This static alias of the menu's map is shared by all instances. The fixed key used in init
	 * means reopening overwrites the earlier button entry.
	 */
	private final static HashMap<String, Object> guistate = PermafrostGuideBestiaryPage5Menu.guistate;
	private final Level world;
	/**
	 * This position is taken from the menu and is used only to fill the button message and the
	 * local handler call.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_permafrost_back_button_off;

	public PermafrostGuideBestiaryPage5Screen(PermafrostGuideBestiaryPage5Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These fixed values are 176 by 166, but the background is drawn from (-65, -20) at 315 by
		// 201, so it covers x -65 to 250 and y -20 to 181.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Both null and non-living results fail the instanceof test, so in either case the entity
		// call is skipped for that frame.
		if (YetiDisplayProcedure.execute(world) instanceof LivingEntity livingEntity) {
			// With the mouse exactly at (f_97735_ + 16, f_97736_ + 32), both offsets are 0 and
			// both angles are atan(0) = 0. Moving the mouse 40 pixels right of that point gives
			// atan(-1) ≈ -0.785 for the first angle.
			InventoryScreen.m_274545_(guiGraphics, this.f_97735_ + 16, this.f_97736_ + 82, 30,
					(float) (0f + Math.atan((this.f_97735_ + 16 - mouseX) / 40.0)), (float) Math.atan(((this.f_97736_ + 32) - mouseY) / 40.0), livingEntity);
		}
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// This sets an opaque white tint with default alpha blending for the PNG draws, then
		// switches blending off again at the end.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/a_guide_to_elements_open-export.png"), this.f_97735_ - 65, this.f_97736_ - 20, 0, 0, 315, 201, 315, 201);
		// The two 16 by 16 icons sit at y 25 and y 43, level with label_23 and label_24 at x 195
		// in m_280003_. Moving one means moving its label too.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/leather.png"), this.f_97735_ + 177, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/snowincho_fur.png"), this.f_97735_ + 177, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// This key code is handled locally and true is returned, so the superclass does not
		// process it. All other keys go to super.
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
		// The coordinates share the origin used by the icons. The left page uses negative x, and
		// the stat and drop columns start at 105 and 177.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_5.label_1"), -56, -11, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_5.label_2"), 231, -11, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_5.label_permafrost_bestiary"), -38, -2, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_5.label_permafrost_bestiary1"), 123, -2, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_5.label_snowinchos_are"), -47, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_5.label_snowincho"), 6, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_5.label_that_are_around_the_entire_world"), -47, 97,
				-12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_5.label_even_when_being_hunted"), -47, 106, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_5.label_by_every_mob_on_the_dim"), -47, 115, -12829636,
				false);
		// The rows are spaced 9 pixels apart. Drawing order does not matter, because each label's
		// y alone sets its row, so electrical at 97 still appears above fire at 106.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_5.label_stats"), 105, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_5.label_hp_8"), 105, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_5.label_dmg_passive"), 105, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_5.label_defence"), 105, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_5.label_speed_25"), 105, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_5.label_kb_res_0"), 105, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_5.label_exp"), 105, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_5.label_ice_def"), 105, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_5.label_fire_def_1"), 105, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_5.label_electrical_def"), 105, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_5.label_water_def"), 105, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_5.label_earth_def_0"), 105, 124, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_5.label_drops"), 177, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_5.label_23"), 195, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_5.label_24"), 195, 43, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The button measures 16 by 9 at x -47, y 151, with the same two-frame 18-pixel-high sheet
		// as page 4's buttons.
		imagebutton_permafrost_back_button_off = new ImageButton(this.f_97735_ - 47, this.f_97736_ + 151, 16, 9, 0, 0, 9,
				new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_back_button_off.png"), 16, 18, e -> {
					// On this page the back button sends id 0, while page 4's back button sends 1
					// through its own message class, so keep each id in step with its class.
					TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideBestiaryPage5ButtonMessage(0, x, y, z));
					PermafrostGuideBestiaryPage5ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// The entry is stored under a fixed key, replacing any earlier one, before the button is
		// handed to m_142416_.
		guistate.put("button:imagebutton_permafrost_back_button_off", imagebutton_permafrost_back_button_off);
		this.m_142416_(imagebutton_permafrost_back_button_off);
	}
}
