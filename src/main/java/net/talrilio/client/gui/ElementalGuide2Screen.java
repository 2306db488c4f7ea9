/*
 * Shows the second page of an elemental guide over a container menu: the background pass draws an
 * open-book texture and element icons, the label pass writes translated text in two columns, and
 * initialisation adds next and back buttons. The constructor copies the menu's world, position and
 * player. Each button later uses that position and player to report its press both to the server
 * and to the local handler. Both buttons are also stored in a static map taken from
 * ElementalGuide2Menu, so code holding that map sees the buttons from the latest initialisation.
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
import net.talrilio.network.ElementalGuide2ButtonMessage;
import net.talrilio.world.inventory.ElementalGuide2Menu;

public class ElementalGuide2Screen extends AbstractContainerScreen<ElementalGuide2Menu> {
	/**
	 * Holds the same map object as ElementalGuide2Menu.guistate, so entries put here are visible
	 * through the menu class and are shared by every instance of this screen.
	 */
	private final static HashMap<String, Object> guistate = ElementalGuide2Menu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; it is sent unchanged inside every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_next;
	Button button_back;

	/**
	 * Copies the menu's context before any button exists, since the button callbacks built in
	 * m_7856_ read x, y, z and entity.
	 */
	public ElementalGuide2Screen(ElementalGuide2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the two size fields to 176 by 166; the textures, labels and buttons below are
		// placed relative to f_97735_ and f_97736_ and reach well beyond this area.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Runs m_280273_ first and m_280072_ last around the superclass draw, so whatever the first
	 * paints lies beneath the container content and whatever the last paints lies over it.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader tint to full white and opacity and enables standard blending, so the
		// textures' own colours and transparent pixels show as drawn; blending is switched off
		// again at the end so later drawing is not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The book texture is 315 by 201 and drawn whole; starting 65 left of and 29 above the
		// origin, it spans x from -65 to 250, which is 74 pixels past the 176-wide area on the
		// right.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/a_guide_to_elements_open-export.png"), this.f_97735_ - 65, this.f_97736_ - 29, 0,
				0, 315, 201, 315, 201);

		// Each icon draws its full texture, since the source offset is 0,0 and the drawn size
		// equals the texture size (8 by 8 here, 16 by 16 for the frost icon).
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/barrage.png"), this.f_97735_ + 42, this.f_97736_ - 2, 0, 0, 8, 8, 8, 8);

		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/snowing.png"), this.f_97735_ + 51, this.f_97736_ - 2, 0, 0, 8, 8, 8, 8);

		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/frost.png"), this.f_97735_ + 50, this.f_97736_ + 86, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Closes the container through the client's player and returns true so the key is not
			// passed on to the superclass; every other key falls through to it.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Adds nothing beyond the superclass behaviour.
	 */
	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the screen origin, so -56 puts left-column text 56 pixels
		// left of it while the right column starts at 105. Rows step by 9 pixels, and an 18-pixel
		// step leaves a blank line between paragraphs.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_2.label_forgotten_dimensions"), -20, -20, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_2.label_elemental_guide"), 105, -20, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_2.label_ice_element"), -20, -2, -13382401, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_2.label_ice_element_deals_high"), -56, 7, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_2.label_damage_and_mostly_inflicts"), -56, 16, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_2.label_a_slowness_effect_comes"), -56, 25, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_2.label_with_it"), -56, 34, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_2.label_the_ice_element_damage_is"), -56, 52, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_2.label_amplified_if_the_target"), -56, 61, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_2.label_is_inflicted_with"), -56, 70, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_2.label_massive_frost_effect"), -56, 88, -13382401,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_2.label_is_commonly_weak_to"), -56, 106, -16777216,
				false);
		// Highlighted words sit on the same row as their sentence and are shifted right to follow
		// it, e.g. the fire label at x 51 on row 106, each with its own colour value instead of
		// the shared body-text one.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_2.label_fire"), 51, 106, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_2.label_damage_is_decreased"), -56, 124, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_2.label_if_target_is"), -56, 133, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_2.label_on_fire"), 15, 133, -52480, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_2.label_and_by_80_if_shielding"), -56, 142, -16777216,
				false);
		// The right-hand column starts here; its heading sits at x 141 on row -2, the same row as
		// the ice heading at x -20.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_2.label_fire_element"), 141, -2, -52480, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_2.label_fire_damage_comes_with"), 105, 7, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_2.label_a_common_on_fire_effect"), 105, 16, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_2.label_if_the_target_is_on_fire"), 105, 34, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_2.label_damage_will_be_increased"), 105, 43, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_2.label_by_20_120"), 105, 52, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_2.label_is_commonly_weak_to1"), 105, 70, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_2.label_water"), 213, 70, -16750849, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_2.label_fire_resistance_potions"), 105, 88, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_2.label_and_entities_immune_to"), 105, 97, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_2.label_fire_dont_make_the_target"), 105, 106, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_2.label_100_immune_to_fire"), 105, 115, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_2.label_element_but_gives_high_def"), 105, 124, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_2.label_shields_blocks_60"), 105, 142, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_2.label_of_damage"), 105, 151, -16777216, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	/**
	 * Builds the buttons from f_97735_ and f_97736_, so each run places them at the current
	 * origin: next at x +141 and back at x -11, both 169 below the origin and 46 by 20 in size.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.button_next = Button.m_253074_(Component.m_237115_("gui.tfd.elemental_guide_2.button_next"), e -> {
			// Index 0 marks the next button; the same index and position are sent to the server
			// and passed to the local handler, so the action runs on both sides.
			TfdMod.PACKET_HANDLER.sendToServer(new ElementalGuide2ButtonMessage(0, x, y, z));
			ElementalGuide2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 141, this.f_97736_ + 169, 46, 20).m_253136_();
		// Stores the button under a fixed key; a later initialisation replaces this entry with the
		// new button.
		guistate.put("button:button_next", this.button_next);
		this.m_142416_(this.button_next);
		this.button_back = Button.m_253074_(Component.m_237115_("gui.tfd.elemental_guide_2.button_back"), e -> {
			// Index 1 marks the back button in both the message and the local call.
			TfdMod.PACKET_HANDLER.sendToServer(new ElementalGuide2ButtonMessage(1, x, y, z));
			ElementalGuide2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ - 11, this.f_97736_ + 169, 46, 20).m_253136_();
		guistate.put("button:button_back", this.button_back);
		this.m_142416_(this.button_back);
	}
}
