/*
 * Shows the index page of the permafrost guide: a book-style background, a column of translated
 * text lines, and five buttons that each stand for a section of the guide. The constructor copies
 * the block position and player from the menu. The button-building method later uses them so that
 * every click carries them. Each click is numbered 0 to 4 and both sent to the server and run
 * locally through PermafrostGuideIndexButtonMessage. Each button is also saved in the static
 * guistate map that this screen shares with its menu class.
 */
package net.talrilio.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.talrilio.TfdMod;
import net.talrilio.network.PermafrostGuideIndexButtonMessage;
import net.talrilio.world.inventory.PermafrostGuideIndexMenu;

public class PermafrostGuideIndexScreen extends AbstractContainerScreen<PermafrostGuideIndexMenu> {
	/**
	 * Static map taken from PermafrostGuideIndexMenu, so every open instance of this screen and
	 * the menu class read and write the same entries; entries put here are overwritten, not
	 * duplicated, on each rebuild.
	 */
	private final static HashMap<String, Object> guistate = PermafrostGuideIndexMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the menu; it is passed unchanged in every button message so the
	 * server-side handler knows which location the click belongs to.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_basic_guide;
	Button button_recommendations;
	Button button_bestiary;
	Button button_progression;
	Button button_bosses;

	/**
	 * Copies world, coordinates and player out of the container before any button exists, because
	 * the click lambdas built later capture these final fields.
	 */
	public PermafrostGuideIndexScreen(PermafrostGuideIndexMenu container, Inventory inventory, Component text) {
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
		// Always returns true, with no condition on game state.
		return true;
	}

	/**
	 * The three calls run in a fixed order, and later drawing lands on top of earlier drawing. So
	 * m_280273_ goes first, then the superclass content, and m_280072_ last over everything.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the colour multiplier to opaque white so a tint left by earlier drawing does not
		// colour the page. Blending is switched on only for this texture and switched off again
		// afterwards.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draws the whole 315 by 201 image at 1:1, because the sampled region equals the texture
		// size. It is offset 65 left and 20 up from f_97735_ and f_97736_, so it spills past the
		// 176 by 166 frame set in the constructor.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/a_guide_to_elements_open-export.png"), this.f_97735_ - 65, this.f_97736_ - 20, 0, 0, 315, 201, 315, 201);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is GLFW's Escape key; it calls m_6915_ on the client player and returns
		// true so the superclass never sees it, while every other key falls through.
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

	/**
	 * Text lines step down 9 units each; the 18-unit jumps (25 to 43, 61 to 79, 97 to 115) leave a
	 * blank line between paragraphs. Only the first line uses the different colour value.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_index.label_permafrost_dimension_guide"), -56, -11, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_index.label_this_guide_is_given_after"), -56, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_index.label_getting_near_the_dimensions_por"), -56, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_index.label_portal"), -56, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_index.label_i_recommend_right_now"), -56, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_index.label_that_you_stop_and_read_this_book"), -56, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_index.label_guide_basic_intro"), -56, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_index.label_once_you_enter_the_portal"), -56, 79, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_index.label_you_will_not_be_able"), -56, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_index.label_to_come_back_immediately"), -56, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_index.label_and_may_die_losing_everything"), -56, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_index.label_losing_everything"), -56, 124, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Every button follows the same pattern: the lambda sends a message with its index and the
		// position to the server, then calls handleButtonAction with identical arguments on the
		// client. Indices follow creation order, not screen order. Recommendations is index 1 but
		// sits lowest at y +142, because the rows go -2, 34, 70, 106, 142 in steps of 36.
		button_basic_guide = Button.m_253074_(Component.m_237115_("gui.tfd.permafrost_guide_index.button_basic_guide"), e -> {
			TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideIndexButtonMessage(0, x, y, z));
			PermafrostGuideIndexButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 114, this.f_97736_ + -2, 82, 20).m_253136_();
		// Stored under "button:" plus the field name so other code can look the widget up in the
		// shared map.
		guistate.put("button:button_basic_guide", button_basic_guide);
		this.m_142416_(button_basic_guide);
		button_recommendations = Button.m_253074_(Component.m_237115_("gui.tfd.permafrost_guide_index.button_recommendations"), e -> {
			TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideIndexButtonMessage(1, x, y, z));
			PermafrostGuideIndexButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 114, this.f_97736_ + 142, 103, 20).m_253136_();
		guistate.put("button:button_recommendations", button_recommendations);
		this.m_142416_(button_recommendations);
		button_bestiary = Button.m_253074_(Component.m_237115_("gui.tfd.permafrost_guide_index.button_bestiary"), e -> {
			TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideIndexButtonMessage(2, x, y, z));
			PermafrostGuideIndexButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 114, this.f_97736_ + 34, 67, 20).m_253136_();
		guistate.put("button:button_bestiary", button_bestiary);
		this.m_142416_(button_bestiary);
		button_progression = Button.m_253074_(Component.m_237115_("gui.tfd.permafrost_guide_index.button_progression"), e -> {
			TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideIndexButtonMessage(3, x, y, z));
			PermafrostGuideIndexButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 114, this.f_97736_ + 70, 82, 20).m_253136_();
		guistate.put("button:button_progression", button_progression);
		this.m_142416_(button_progression);
		button_bosses = Button.m_253074_(Component.m_237115_("gui.tfd.permafrost_guide_index.button_bosses"), e -> {
			TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideIndexButtonMessage(4, x, y, z));
			PermafrostGuideIndexButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 114, this.f_97736_ + 106, 56, 20).m_253136_();
		guistate.put("button:button_bosses", button_bosses);
		this.m_142416_(button_bosses);
	}
}
