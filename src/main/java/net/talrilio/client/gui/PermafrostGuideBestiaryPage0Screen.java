/*
 * Draws one bestiary page on the client: a wide book texture with drop icons, two columns of
 * translated labels, and a live model of whatever entity SnowinchoDisplayProcedure returns for the
 * world, turned to follow the mouse. The menu supplies the world, the block coordinates and the
 * player, and the two page buttons pass these on. Each click sends a
 * PermafrostGuideBestiaryPage0ButtonMessage to the server and runs the same handler locally, with
 * id 0 for next and 1 for back. Both buttons are also stored in the static guistate map shared
 * with the menu class.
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
import net.talrilio.network.PermafrostGuideBestiaryPage0ButtonMessage;
import net.talrilio.procedures.SnowinchoDisplayProcedure;
import net.talrilio.world.inventory.PermafrostGuideBestiaryPage0Menu;

public class PermafrostGuideBestiaryPage0Screen extends AbstractContainerScreen<PermafrostGuideBestiaryPage0Menu> {
	/**
	 * This is a static map owned by the menu class, so every instance of this screen writes into
	 * the same map, and each run of m_7856_ overwrites the two button keys.
	 */
	private final static HashMap<String, Object> guistate = PermafrostGuideBestiaryPage0Menu.guistate;
	private final Level world;
	/**
	 * These block coordinates are copied from the menu and only forwarded in button messages; no
	 * drawing uses them.
	 */
	private final int x, y, z;
	private final Player entity;

	ImageButton imagebutton_permafrost_next_button_off;
	ImageButton imagebutton_permafrost_back_button_off;

	/**
	 * World, position and player are read out of the menu once into final fields. The values 176
	 * and 166 are stored in inherited fields here, ahead of m_7856_.
	 */
	public PermafrostGuideBestiaryPage0Screen(PermafrostGuideBestiaryPage0Menu container, Inventory inventory, Component text) {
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
		// The call before super draws underneath everything else. The call after the model preview
		// draws on top of it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when the procedure returns a LivingEntity; null or any other
		// type fails the pattern and leaves no model. Each angle is atan of the mouse's offset
		// from the anchor (f_97735_+16, f_97736_+32), divided by 40.0, so it stays within ±π/2. A
		// mouse 40 px left of the anchor gives atan(1) ≈ 0.785, and one at the anchor gives 0. The
		// 40.0 keeps the integer offset from being truncated.
		if (SnowinchoDisplayProcedure.execute(world) instanceof LivingEntity livingEntity)
			InventoryScreen.m_274545_(guiGraphics, this.f_97735_ + 16, this.f_97736_ + 82, 30,
					0 + (float) Math.atan((this.f_97735_ + 16 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ + 32 - mouseY) / 40.0), livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on standard alpha blending, so transparent
		// texels show what lies behind them.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 315×201 texture starts 65 px left of and 20 px above the f_97735_/f_97736_ origin.
		// Relative to that origin it spans x from -65 to +250 and y from -20 to +181.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/a_guide_to_elements_open-export.png"), this.f_97735_ - 65, this.f_97736_ - 20, 0, 0, 315, 201, 315, 201);
		// Drop icons are 16×16 and sit at x+177 in rows 18 px apart (34, 52, 70). The count labels
		// at x 195 in m_280003_ line up with these rows, so an icon and its label must move
		// together.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/leather.png"), this.f_97735_ + 177, this.f_97736_ + 70, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/raw_snowincho.png"), this.f_97735_ + 177, this.f_97736_ + 52, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/snowincho_fur.png"), this.f_97735_ + 177, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);
		// Blending is switched off again so that later drawing in the frame is not blended.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW Escape key. It is handled here and reported as consumed, so the
		// superclass never receives it; any other key falls through.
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
		// Label positions carry no f_97735_/f_97736_ offset, unlike the other draw methods, so
		// they are relative to the panel origin; negative x reaches into the left half of the
		// book. Each label is a translation key, so the text lives in the language files. One
		// colour marks the two headings and another the rest. The false argument turns off the
		// text shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_0.label_1"), -56, -11, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_0.label_2"), 231, -11, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_0.label_permafrost_bestiary"), -38, -2,
				-16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_0.label_permafrost_bestiary1"), 123, -2,
				-16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_0.label_snowinchos_are"), -47, 88,
				-12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_0.label_snowincho"), -11, 7, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_0.label_that_are_around_the_entire_world"),
				-47, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_0.label_even_when_being_hunted"), -47, 106,
				-12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_0.label_by_every_mob_on_the_dim"), -47, 115,
				-12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_0.label_they_arent_extinct"), -47, 124,
				-12829636, false);
		// Stat rows at x 105 step down 9 px from 16 to 70 and resume at 88 after one skipped row.
		// The electrical row at 97 is drawn after the fire row at 106, since draw order does not
		// change placement.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_0.label_stats"), 105, 16, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_0.label_hp_8"), 105, 25, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_0.label_dmg_passive"), 105, 34, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_0.label_defence"), 105, 43, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_0.label_speed_25"), 105, 52, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_0.label_kb_res_0"), 105, 61, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_0.label_exp"), 105, 70, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_0.label_ice_def"), 105, 88, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_0.label_fire_def_1"), 105, 106, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_0.label_electrical_def"), 105, 97,
				-12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_0.label_water_def"), 105, 115, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_0.label_earth_def_0"), 105, 124,
				-12829636, false);
		// The drops heading at x 177 sits above the icon column. The counts at x 195 start 18 px
		// further right, just past the 16 px icons.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_0.label_drops"), 177, 16, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_0.label_1_2"), 195, 34, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_0.label_1_21"), 195, 52, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_0.label_1_22"), 195, 70, -12829636,
				false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// Button positions are read from f_97735_/f_97736_ at this point, so the buttons are built
		// after the superclass call and rebuilt whenever this method runs.
		super.m_7856_();
		// A 16×9 button on a 16×18 texture: two 9 px states are stacked, and the offset 9 selects
		// the lower one when hovered.
		imagebutton_permafrost_next_button_off = new ImageButton(this.f_97735_ + 213, this.f_97736_ + 151, 16, 9, 0, 0, 9,
				new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_next_button_off.png"), 16, 18, e -> {
					// The message goes to the server and the same handler also runs on the client
					// with identical arguments, so both sides act on one click.
					TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideBestiaryPage0ButtonMessage(0, x, y, z));
					PermafrostGuideBestiaryPage0ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// The button is kept in the shared map under a fixed key, then added as a widget so it is
		// drawn and receives clicks.
		guistate.put("button:imagebutton_permafrost_next_button_off", imagebutton_permafrost_next_button_off);
		this.m_142416_(imagebutton_permafrost_next_button_off);
		// The back button sits at x-47, the same left margin as the body labels, and sends id 1.
		imagebutton_permafrost_back_button_off = new ImageButton(this.f_97735_ - 47, this.f_97736_ + 151, 16, 9, 0, 0, 9,
				new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_back_button_off.png"), 16, 18, e -> {
					TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideBestiaryPage0ButtonMessage(1, x, y, z));
					PermafrostGuideBestiaryPage0ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_permafrost_back_button_off", imagebutton_permafrost_back_button_off);
		this.m_142416_(imagebutton_permafrost_back_button_off);
	}
}
