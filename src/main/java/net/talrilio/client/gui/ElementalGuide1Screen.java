/*
 * Shows the second page of the same guide, with the same texture, key handling and position
 * copying as the first page but its own text and two buttons. Both buttons send an
 * ElementalGuide1ButtonMessage carrying the menu's position to the server and pass the same values
 * to handleButtonAction locally. The next button uses index 0 and the back button index 1; what
 * each index does is decided by the message class. Both buttons are recorded under separate keys
 * in the menu's static guistate map.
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
import net.talrilio.network.ElementalGuide1ButtonMessage;
import net.talrilio.world.inventory.ElementalGuide1Menu;

public class ElementalGuide1Screen extends AbstractContainerScreen<ElementalGuide1Menu> {
	/**
	 * This is the menu's static map itself, shared by all instances. Both buttons are written into
	 * it on every init, replacing earlier entries.
	 */
	private final static HashMap<String, Object> guistate = ElementalGuide1Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_next;
	Button button_back;

	public ElementalGuide1Screen(ElementalGuide1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The nominal area is 176 by 166, smaller than the 315 by 201 texture, which overhangs it
		// on all sides.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The background goes first, the superclass contents second, and m_280072_ last, so that
		// last call ends up on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// A white, fully opaque tint and default blending are set up just for the texture draw
		// below.
		RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		ResourceLocation texture = new ResourceLocation("tfd:textures/screens/a_guide_to_elements_open-export.png");
		// The texture spans -65 to 250 horizontally and -29 to 172 vertically relative to the
		// origin.
		guiGraphics.m_280163_(texture, this.f_97735_ - 65, this.f_97736_ - 29, 0.0F, 0.0F, 315, 201, 315, 201);
		// Restores the blend state so that the label and button drawing is unaffected.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Code 256 closes the player's container and reports the key as handled; every other code
		// goes to the superclass.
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
		// Same layout as the first page: columns at x = -56 and 105, titles at y = -20, and a
		// 9-pixel line step with 18 marking a paragraph break. This page's text runs further down.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_1.label_forgotten_dimensions"), -20, -20, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_1.label_elemental_guide"), 105, -20, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_1.label_this_also_means_that_if"), -56, -2, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_1.label_the_target_have_negative"), -56, 7, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_1.label_defence_it_will_take_extra"), -56, 16, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_1.label_damage"), -56, 25, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_1.label_meaning_that_it_have_a"), -56, 43, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_1.label_weakness"), -56, 52, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_1.label_some_entities_posses_no_def"), -56, 61, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_1.label_while_other_have_high_def"), -56, 70, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_1.label_for_players_the_defence"), -56, 88, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_1.label_can_be_granted_by_upgrades"), -56, 97, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_1.label_and_armor_also_enchants"), -56, 106, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_1.label_and_mobs_by_default_have"), -56, 124, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_1.label_their_defences_when_spawning"), -56, 133, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_1.label_there_are_a_total_of_5"), 105, -2, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_1.label_elements_with_a_dimension"), 105, 7, -16777216, false);
		// The five element lines each get their own color value instead of the shared one. They
		// are called out of order, but their y values 25, 34, 43, 52 and 61 place them as a list
		// reading ice, water, earth, thdr, fire.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_1.label_ice_with_permaforst_dim"), 105, 25, -13382401, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_1.label_fire_with_wip_dimension"), 105, 61, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_1.label_thdr_with_wip_dimension"), 105, 52, -13312, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_1.label_water_with_wip_dimension"), 105, 34, -13408513, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_1.label_earth_with_wip_dimension"), 105, 43, -16738048, false);
		// The shared color value resumes for the remaining paragraphs, which reach y = 151.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_1.label_each_element_have_own"), 105, 79, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_1.label_way_to_act_when_inflicted"), 105, 88, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_1.label_also_using_a_shield_can"), 105, 106, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_1.label_resist_some_of_the_dmg"), 105, 115, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_1.label_inflicted_by_an_element"), 105, 124, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_1.label_but_deals_high_durability"), 105, 133, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_1.label_damage_to_items_in"), 105, 142, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_1.label_both_hands"), 105, 151, -16777216, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The screen origin is read once, after the superclass init, so both buttons are
		// positioned from the same values.
		int xOffset = this.f_97735_;
		int yOffset = this.f_97736_;

		// Next button
		button_next = Button.m_253074_(Component.m_237115_("gui.tfd.elemental_guide_1.button_next"), e -> {
			TfdMod.PACKET_HANDLER.sendToServer(new ElementalGuide1ButtonMessage(0, x, y, z));
			ElementalGuide1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(xOffset + 141, yOffset + 169, 46, 20).m_253136_();
		guistate.put("button:button_next", button_next);
		this.m_142416_(button_next);

		// Back button
		button_back = Button.m_253074_(Component.m_237115_("gui.tfd.elemental_guide_1.button_back"), e -> {
			TfdMod.PACKET_HANDLER.sendToServer(new ElementalGuide1ButtonMessage(1, x, y, z));
			ElementalGuide1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(xOffset - 11, yOffset + 169, 46, 20).m_253136_();
		// Uses its own key, so storing it does not replace the next button's entry.
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
	}
}
