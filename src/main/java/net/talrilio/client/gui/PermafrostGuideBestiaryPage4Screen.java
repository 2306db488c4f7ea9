/*
 * Client screen for one bestiary page of a guide. Each frame it draws a wide book background with
 * one drop icon and a set of translated text labels. When IceGhoulDisplayProcedure returns a
 * living entity for the stored world, it also passes that entity to InventoryScreen.m_274545_ with
 * angles worked out from the mouse position. The constructor copies the world, position and player
 * from the menu so that the button callbacks can reuse them. Init builds a next button and a back
 * button. Each click sends a PermafrostGuideBestiaryPage4ButtonMessage to the server, runs the
 * same handler locally, and records the button in the guistate map that the menu class also holds.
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
import net.talrilio.network.PermafrostGuideBestiaryPage4ButtonMessage;
import net.talrilio.procedures.IceGhoulDisplayProcedure;
import net.talrilio.world.inventory.PermafrostGuideBestiaryPage4Menu;

public class PermafrostGuideBestiaryPage4Screen extends AbstractContainerScreen<PermafrostGuideBestiaryPage4Menu> {
	/**
	 * This is a static alias of the menu class's map, so every instance of this screen and the
	 * menu share one map. Init stores buttons under fixed string keys, so each init overwrites the
	 * earlier entries instead of adding new ones.
	 */
	private final static HashMap<String, Object> guistate = PermafrostGuideBestiaryPage4Menu.guistate;
	private final Level world;
	/**
	 * This position is copied from the menu and passed unchanged into every button message and
	 * every local handler call.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_permafrost_next_button_off;
	ImageButton imagebutton_permafrost_back_button_off;

	public PermafrostGuideBestiaryPage4Screen(PermafrostGuideBestiaryPage4Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These are fixed values of 176 by 166. The background drawn in m_7286_ starts 65 left and
		// 20 above the origin and is 315 by 201, so it reaches x 250 and y 181, well past this
		// box.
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
		// The procedure is asked again on every frame. The instanceof pattern also rejects null,
		// so nothing is passed on when no living entity comes back.
		if (IceGhoulDisplayProcedure.execute(world) instanceof LivingEntity livingEntity) {
			// The anchor is (f_97735_ + 16, f_97736_ + 82) with value 30. Each angle is atan of
			// the mouse offset from (16, 32) divided by 40. A cursor 40 pixels left of the anchor
			// gives atan(1) ≈ 0.785, and any distance keeps the angle within ±π/2.
			InventoryScreen.m_274545_(guiGraphics, this.f_97735_ + 16, this.f_97736_ + 82, 30,
					(float) (0f + Math.atan((this.f_97735_ + 16 - mouseX) / 40.0)), (float) Math.atan(((this.f_97736_ + 32) - mouseY) / 40.0), livingEntity);
		}
		// This runs after the entity call, so anything it draws lands on top.
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The tint is reset to opaque white and standard alpha blending is switched on so that
		// transparent PNG pixels blend. Blending is turned off again at the end of the method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/a_guide_to_elements_open-export.png"), this.f_97735_ - 65, this.f_97736_ - 20, 0, 0, 315, 201, 315, 201);
		// This 16 by 16 drop icon sits at x 177, y 25, level with the drop label drawn at x 195, y
		// 25 in m_280003_.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/rotten_flesh.png"), this.f_97735_ + 177, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: the call chain on f_96541_ runs and true is returned, so
		// the superclass never receives it. Every other key falls through to super.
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
		// These positions use the same offsets as the icons and buttons; for example, the drop
		// label at x 177 lines up with the drop icon. A negative x puts text left of the 176-wide
		// box.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_4.label_1"), -56, -11, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_4.label_2"), 231, -11, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_4.label_permafrost_bestiary"), -38, -2, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_4.label_permafrost_bestiary1"), 123, -2, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_4.label_snowinchos_are"), -47, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_4.label_snowincho"), -11, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_4.label_that_are_around_the_entire_world"), -47, 97,
				-12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_4.label_even_when_being_hunted"), -47, 106, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_4.label_by_every_mob_on_the_dim"), -47, 115, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_4.label_they_arent_extinct"), -47, 124, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_4.label_stats"), 105, 16, -12829636, false);
		// The stat column sits at x 105 with rows 9 pixels apart, running from 16 to 70, then a
		// gap at 79, then element rows from 88 to 124. Placement follows y, not call order, so
		// electrical at 97 appears above fire at 106.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_4.label_hp_8"), 105, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_4.label_dmg_passive"), 105, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_4.label_defence"), 105, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_4.label_speed_25"), 105, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_4.label_kb_res_0"), 105, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_4.label_exp"), 105, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_4.label_ice_def"), 105, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_4.label_fire_def_1"), 105, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_4.label_electrical_def"), 105, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_4.label_water_def"), 105, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_4.label_earth_def_0"), 105, 124, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_4.label_drops"), 177, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_4.label_desc"), -47, 133, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_4.label_01"), 195, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_4.label_respective_weapon"), 177, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_4.label_weapon"), 177, 70, -12829636, false);
		// This single label sits at x 141 inside the stat column and uses a different colour value
		// from the surrounding text.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_4.label_6"), 141, 34, -16724737, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_4.label_rare_drop"), 177, 43, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The next button is 16 by 9 at x 213, y 151. The texture offset of 9 on an 18-pixel-high
		// sheet leaves room for two stacked 9-pixel frames.
		imagebutton_permafrost_next_button_off = new ImageButton(this.f_97735_ + 213, this.f_97736_ + 151, 16, 9, 0, 0, 9,
				new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_next_button_off.png"), 16, 18, e -> {
					// Id 0 is the next button on this page. The message goes to the server first,
					// and then the same handler runs on the client with the local player.
					TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideBestiaryPage4ButtonMessage(0, x, y, z));
					PermafrostGuideBestiaryPage4ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// The button is stored under a fixed key, replacing whatever an earlier init put there,
		// and is then handed to m_142416_.
		guistate.put("button:imagebutton_permafrost_next_button_off", imagebutton_permafrost_next_button_off);
		this.m_142416_(imagebutton_permafrost_next_button_off);
		// The back button shares x -47 with the description lines; its callback sends id 1 through
		// this page's message class.
		imagebutton_permafrost_back_button_off = new ImageButton(this.f_97735_ - 47, this.f_97736_ + 151, 16, 9, 0, 0, 9,
				new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_back_button_off.png"), 16, 18, e -> {
					TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideBestiaryPage4ButtonMessage(1, x, y, z));
					PermafrostGuideBestiaryPage4ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_permafrost_back_button_off", imagebutton_permafrost_back_button_off);
		this.m_142416_(imagebutton_permafrost_back_button_off);
	}
}
