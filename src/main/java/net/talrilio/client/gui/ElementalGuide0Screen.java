/*
 * Shows the first page of an in-game guide as a container screen. Each frame it draws a 315 by 201
 * page texture around the screen area, then two columns of translated text lines, and it adds one
 * button that advances the guide. The constructor copies the menu's position and player once.
 * Button presses later pass them, with index 0, to the server in an ElementalGuide0ButtonMessage
 * and to that message's handleButtonAction on this side. The button is also recorded in the menu's
 * static guistate map.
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
import net.talrilio.network.ElementalGuide0ButtonMessage;
import net.talrilio.world.inventory.ElementalGuide0Menu;

public class ElementalGuide0Screen extends AbstractContainerScreen<ElementalGuide0Menu> {
	/**
	 * This is the same map object as ElementalGuide0Menu.guistate, not a copy, and it is static.
	 * One map is shared by every instance of this screen and by the menu, and each init replaces
	 * the button previously stored under its key.
	 */
	private final static HashMap<String, Object> guistate = ElementalGuide0Menu.guistate;
	private final Level world;
	/**
	 * These are copied from the menu and sent unchanged with every button press.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_next;

	public ElementalGuide0Screen(ElementalGuide0Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the screen area to 176 by 166. The page texture drawn in m_7286_ is larger and
		// extends past this area on every side.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order matters. m_280273_ paints first, the superclass then draws its contents, and
		// m_280072_ runs last, so each later call paints over the earlier ones.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader tint to full-strength white so the texture keeps its own colors, and
		// enables default blending before the draw.
		RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		ResourceLocation texture = new ResourceLocation("tfd:textures/screens/a_guide_to_elements_open-export.png");
		// Draws the whole 315 by 201 image at 1:1 scale, 65 left of and 29 above the screen
		// origin. With f_97735_ = 100 and f_97736_ = 50, it covers x 35 to 350 and y 21 to 222.
		guiGraphics.m_280163_(texture, this.f_97735_ - 65, this.f_97736_ - 29, 0.0F, 0.0F, 315, 201, 315, 201);
		// Blending is switched off again so that later drawing does not inherit it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: the player's container is closed and true is returned, so
		// the superclass never sees that key. Every other key falls through to the superclass.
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
		// Label positions are given without adding f_97735_ or f_97736_, unlike the texture and
		// the button. The left column uses x = -56 and the right x = 105, with both titles at y =
		// -20. Lines step down by 9, and a step of 18 leaves a blank line between paragraphs.
		// Every line uses the same color value and no shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_0.label_forgotten_dimensions"), -20, -20, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_0.label_elemental_guide"), 105, -20, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_0.label_forgotten_dimensions_mod"), -56, -2, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_0.label_comes_with_a_simple_element"), -56, 7, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_0.label_system"), -56, 16, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_0.label_the_elemental_system_comes"), -56, 34, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_0.label_with_2_main_parts"), -56, 43, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_0.label_elemental_damage_and_defence"), -56, 52, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_0.label_elemental_damage_can_be"), -56, 70, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_0.label_dealed_to_any_entity_by"), -56, 79, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_0.label_several_sources"), -56, 88, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_0.label_like_elemental_defence_which"), -56, 106, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_0.label_is_granted_by_a_variety_of"), -56, 115, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_0.label_stuff"), -56, 124, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_0.label_any_elemental_damage_an"), 105, -2, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_0.label_entity_takes_will_be"), 105, 7, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_0.label_direct_true_damage"), 105, 16, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_0.label_meaning_that_even_if_entity"), 105, 25, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_0.label_have_20_armor_with_prot_iv"), 105, 34, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_0.label_and_is_dealed_5_ice_damage"), 105, 43, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_0.label_it_will_take_exactly_5_dmg"), 105, 52, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_0.label_being_the_correct_defence"), 105, 70, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_0.label_the_unique_way_to_take"), 105, 79, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_0.label_less_damage"), 105, 88, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_0.label_formula"), 105, 106, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_0.label_elementdmg_elementdef"), 105, 115, -16777216, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		// Create and add the next button
		button_next = Button.m_253074_(Component.m_237115_("gui.tfd.elemental_guide_0.button_next"), e -> {
			TfdMod.PACKET_HANDLER.sendToServer(new ElementalGuide0ButtonMessage(0, x, y, z));
			ElementalGuide0ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 141, this.f_97736_ + 169, 46, 20).m_253136_();

		// The button is stored before it is added to the screen. This key string is how the shared
		// map identifies it.
		guistate.put("button:button_next", button_next);
		this.m_142416_(button_next);
	}
}
