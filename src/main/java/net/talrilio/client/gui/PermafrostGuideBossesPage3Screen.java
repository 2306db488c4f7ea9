/*
 * Draws a text-only guide page with the same frame as the entity-preview page: the 315×201
 * background, fixed labels in two columns, and next/back image buttons. The world, x, y, z and
 * player are copied from the menu. Clicking a button sends id 0 (next) or 1 (back) with x, y, z
 * through TfdMod.PACKET_HANDLER and also runs
 * PermafrostGuideBossesPage3ButtonMessage.handleButtonAction locally. Both buttons are kept in the
 * menu's static guistate map.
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
import net.talrilio.network.PermafrostGuideBossesPage3ButtonMessage;
import net.talrilio.world.inventory.PermafrostGuideBossesPage3Menu;

public class PermafrostGuideBossesPage3Screen extends AbstractContainerScreen<PermafrostGuideBossesPage3Menu> {
	/**
	 * Shares the map object with PermafrostGuideBossesPage3Menu, so whatever init puts here can be
	 * read through the menu.
	 */
	private final static HashMap<String, Object> guistate = PermafrostGuideBossesPage3Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_permafrost_next_button_off;
	ImageButton imagebutton_permafrost_back_button_off;

	/**
	 * Copies the menu's context once. f_97726_ and f_97727_ get 176 and 166, the same values the
	 * other guide page uses.
	 */
	public PermafrostGuideBossesPage3Screen(PermafrostGuideBossesPage3Menu container, Inventory inventory, Component text) {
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
   
   /**
    * This page has no entity previews: it runs only m_280273_, super and m_280072_, in that order.
    */
   @Override
   public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);	
	    super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        this.m_280072_(guiGraphics, mouseX, mouseY);
   }

	/**
	 * Same background placement as the other page: the image origin is 65 px left of and 20 px
	 * above f_97735_/f_97736_ and spans 250 px to the right, enough for the next button, which
	 * ends at 229.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint, enables blending for the PNG's alpha, and disables blending afterwards
		// so drawing after this method is not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/a_guide_to_elements_open-export.png"), this.f_97735_ - 65, this.f_97736_ - 20, 0, 0, 315, 201, 315, 201);
		RenderSystem.disableBlend();
	}

	/**
	 * Escape (GLFW key 256) is consumed and returns true. Every other key, with b and c, is passed
	 * to super as received.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

    /**
     * Only delegates to super.
     */
    @Override
    public void m_181908_() {
        super.m_181908_();
}

	/**
	 * The right column (x 105) steps 9 px per line, for example 16, 25, 34. Gaps of 18, such as 34
	 * to 52 or 61 to 79, leave one line empty. The left column starts at x -47, with a few entries
	 * indented from that margin. Moving one label means rechecking its neighbours' y values to
	 * keep the 9 px rhythm.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_3.label_1"), -56, -11, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_3.label_2"), 231, -11, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_3.label_permafrost_bestiary"), -29, -2, -16737844, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_3.label_permafrost_bestiary1"), 132, -2, -16737844, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_3.label_snowinchos_are"), -47, 88, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_3.label_snowincho"), -20, 7, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_3.label_that_are_around_the_entire_world"), -47, 97, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_3.label_even_when_being_hunted"), -47, 106, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_3.label_by_every_mob_on_the_dim"), -47, 115, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_3.label_they_arent_extinct"), -47, 124, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_3.label_desc"), -47, 133, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_3.label_during_his_jumps"), 105, 16, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_3.label_blocks_after_taking_out_some"), 105, 25, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_3.label_hp_of_it_it_will_do_a_roar"), 105, 34, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_3.label_where_he_will_gain_ranged"), 105, 52, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_3.label_attacks_and_some_dashes"), 105, 61, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_3.label_and_is_extremely_vulnerable"), 105, 79, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_3.label_during_that_time"), 105, 88, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_3.label_after_will_heal_and_repeat"), 105, 106, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_3.label_and_after_some_repeats"), 105, 115, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_3.label_he_is_going_to_summon_mobs"), 105, 124, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_3.label_rank_mid_hard"), -47, 25, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_3.label_summon_kill_40_pigmies"), -47, 34, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_3.label_war_horn"), -2, 43, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_3.label_aftermath_all_pigmies_run"), -47, 52, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_3.label_and_fear_you"), 6, 61, -12829636, false);

		// Uses a different colour int from the surrounding labels and sits at (195, 124), on the
		// same row as label_he_is_going_to_summon_mobs at x 105.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_3.label_40"), 195, 124, -16724737, false);
	}

	/**
	 * Only delegates to super.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	/**
	 * Rebuilds both buttons from the current f_97735_/f_97736_ each time it runs. guistate.put
	 * overwrites the previous entry under each key.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// A 16×9 button at (+213, +151), drawn from a 16×18 texture with a 9 px vertical step to
		// its hovered state.
		this.imagebutton_permafrost_next_button_off = new ImageButton(this.f_97735_ + 213, this.f_97736_ + 151, 16, 9, 0, 0, 9,
				new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_next_button_off.png"), 16, 18, e -> {
					// Server side of the click: id 0 with the menu's x, y, z.
					TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideBossesPage3ButtonMessage(0, x, y, z));
					// Client side of the same action, run with the local player right after the
					// message is sent.
					PermafrostGuideBossesPage3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_permafrost_next_button_off", imagebutton_permafrost_next_button_off);
		this.m_142416_(imagebutton_permafrost_next_button_off);
		// Back button with the same size and texture layout, at x -47 with id 1.
		this.imagebutton_permafrost_back_button_off = new ImageButton(this.f_97735_ + -47, this.f_97736_ + 151, 16, 9, 0, 0, 9,
				new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_back_button_off.png"), 16, 18, e -> {
					TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideBossesPage3ButtonMessage(1, x, y, z));
					PermafrostGuideBossesPage3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_permafrost_back_button_off", imagebutton_permafrost_back_button_off);
		this.m_142416_(imagebutton_permafrost_back_button_off);
	}
}
