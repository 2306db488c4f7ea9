/*
 * Draws the second bestiary page: the shared background texture, translated text labels, and next
 * and back image buttons, with no entity. The constructor takes the world, block position and
 * player from PermafrostGuideBossesPage1Menu. m_7856_ creates the buttons and registers them both
 * in the menu's static guistate map and on the screen. A click sends a
 * PermafrostGuideBossesPage1ButtonMessage carrying id 0 (next) or 1 (back) plus the stored
 * position, then calls handleButtonAction locally with the same values.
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
import net.talrilio.network.PermafrostGuideBossesPage1ButtonMessage;
import net.talrilio.world.inventory.PermafrostGuideBossesPage1Menu;

public class PermafrostGuideBossesPage1Screen extends AbstractContainerScreen<PermafrostGuideBossesPage1Menu> {
	/**
	 * This is the static map of PermafrostGuideBossesPage1Menu. Reinitialising the screen
	 * overwrites the two button keys rather than adding new ones.
	 */
	private final static HashMap<String, Object> guistate = PermafrostGuideBossesPage1Menu.guistate;
	private final Level world;
	/**
	 * Position copied from the menu. Its only use in this class is being passed along with each
	 * button action.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, used for the client-side call to handleButtonAction.
	 */
	private final Player entity;
	ImageButton imagebutton_permafrost_next_button_off;
	ImageButton imagebutton_permafrost_back_button_off;

	public PermafrostGuideBossesPage1Screen(PermafrostGuideBossesPage1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set to 176 by 166. The drawn background ignores these and is positioned by its own
		// offsets in m_7286_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The layering order is m_280273_ first, then the inherited rendering, then m_280072_ on
		// top. Unlike the page 0 screen, nothing is drawn between the last two calls.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Opaque white shader colour with blending enabled just for the background draw, then
		// disabled so the state does not persist.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture is drawn 1:1, since the 315 by 201 region equals the texture size. Its
		// top-left corner sits at f_97735_ - 65, f_97736_ - 20, so it reaches 250 pixels right of
		// f_97735_.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/a_guide_to_elements_open-export.png"), this.f_97735_ - 65, this.f_97736_ - 20, 0, 0, 315, 201, 315, 201);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here by returning true after the call. All other key codes go
		// to super.m_7933_.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// Adds nothing beyond the inherited per-tick behaviour.
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Labels are drawn from translation keys at absolute offsets in two columns. The left
		// column is at x -47, with a few indented lines at -38, -2 and 6. The right column is at x
		// 105, on 9-pixel rows.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_1.label_1"), -56, -11, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_1.label_2"), 231, -11, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_1.label_permafrost_bestiary"), -29, -2, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_1.label_permafrost_bestiary1"), 132, -2, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_1.label_snowinchos_are"), -47, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_1.label_snowincho"), -38, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_1.label_that_are_around_the_entire_world"), -47, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_1.label_even_when_being_hunted"), -47, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_1.label_by_every_mob_on_the_dim"), -47, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_1.label_they_arent_extinct"), -47, 124, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_1.label_desc"), -47, 133, -12829636, false);
		// Sentence fragments of one description are spread over separate keys, one per 9-pixel
		// row. The gaps at y 61 and 97 leave blank lines between groups.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_1.label_during_his_jumps"), 105, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_1.label_blocks_after_taking_out_some"), 105, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_1.label_hp_of_it_it_will_do_a_roar"), 105, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_1.label_where_he_will_gain_ranged"), 105, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_1.label_attacks_and_some_dashes"), 105, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_1.label_he_will_eat_an_icyllium_apple"), 105, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_1.label_and_is_extremely_vulnerable"), 105, 79, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_1.label_during_that_time"), 105, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_1.label_after_will_heal_and_repeat"), 105, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_1.label_and_after_some_repeats"), 105, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_1.label_he_is_going_to_summon_mobs"), 105, 124, -12829636, false);
		// These lines fill the left column between the title row at y 7 and the description block
		// that starts at y 88.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_1.label_rank_mid_hard"), -47, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_1.label_summon_kill_40_pigmies"), -47, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_1.label_summon_get_a_pigmy"), -47, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_1.label_war_horn"), -2, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_1.label_aftermath_all_pigmies_run"), -47, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_1.label_and_fear_you"), 6, 70, -12829636, false);
	}

	@Override
	public void m_7379_() {
		// Delegates to super only.
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Button of 16 by 9 on an 18-pixel-high texture, whose two 9-pixel states are selected by
		// the y step of 9. It is placed at f_97735_ + 213, f_97736_ + 151, mirroring the back
		// button at -47 on the same row.
		imagebutton_permafrost_next_button_off = new ImageButton(this.f_97735_ + 213, this.f_97736_ + 151, 16, 9, 0, 0, 9, new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_next_button_off.png"), 16, 18, e -> {
			// The server message goes out before the local handler runs. Both receive id 0 and the
			// same x, y, z.
			TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideBossesPage1ButtonMessage(0, x, y, z));
			PermafrostGuideBossesPage1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Registered in guistate before being added to the screen by m_142416_.
		guistate.put("button:imagebutton_permafrost_next_button_off", imagebutton_permafrost_next_button_off);
		this.m_142416_(imagebutton_permafrost_next_button_off);
		imagebutton_permafrost_back_button_off = new ImageButton(this.f_97735_ - 47, this.f_97736_ + 151, 16, 9, 0, 0, 9, new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_back_button_off.png"), 16, 18, e -> {
			// Id 1 marks the back button for both the packet and the local handler.
			TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideBossesPage1ButtonMessage(1, x, y, z));
			PermafrostGuideBossesPage1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_permafrost_back_button_off", imagebutton_permafrost_back_button_off);
		this.m_142416_(imagebutton_permafrost_back_button_off);
	}
}
