/*
 * Shows one page of an elemental guide inside a container screen, with two navigation buttons. The
 * constructor copies the block position and player out of the ElementalGuide4Menu. m_7286_ paints
 * a 315 by 201 background texture, and m_280003_ lays translated text lines over it in two
 * columns. m_7856_ builds a next and a back button. Pressing either sends an
 * ElementalGuide4ButtonMessage with its index and the stored x, y, z to the server, and also calls
 * ElementalGuide4ButtonMessage.handleButtonAction on the client with the same values.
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
import net.talrilio.network.ElementalGuide4ButtonMessage;
import net.talrilio.world.inventory.ElementalGuide4Menu;

public class ElementalGuide4Screen extends AbstractContainerScreen<ElementalGuide4Menu> {
	/**
	 * This is the same map object as ElementalGuide4Menu.guistate, so buttons put here can be read
	 * through the menu class too. Because the field is static, every instance of this screen
	 * shares it.
	 */
	private final static HashMap<String, Object> guistate = ElementalGuide4Menu.guistate;
	private final Level world;
	/**
	 * Block coordinates taken from the menu. They go unchanged into every button message and every
	 * local handleButtonAction call, so both receive the same position.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Both fields are assigned in m_7856_ and stay null until it has run; the same objects are
	 * also stored in guistate.
	 */
	Button button_next;
	Button button_back;

	/**
	 * Position and player are copied from the menu here so the button handlers built later can use
	 * them. f_97726_ and f_97727_ are set to 176 and 166, smaller than the 315 by 201 texture
	 * drawn in m_7286_.
	 */
	public ElementalGuide4Screen(ElementalGuide4Menu container, Inventory inventory, Component text) {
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
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order is fixed: m_280273_ runs before the super call and m_280072_ after it, and the
		// same mouse position is passed through.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to 1,1,1,1 so no value left by earlier drawing alters the
		// texture. Blending is on for the draw so the PNG's alpha is honoured, and it is switched
		// off right after so later drawing starts from the default state.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Worked numbers: the whole texture (source 0,0, size 315 by 201) covers f_97735_ - 65 to
		// f_97735_ + 250 across and f_97736_ - 29 to f_97736_ + 172 down.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/a_guide_to_elements_open-export.png"), this.f_97735_ - 65, this.f_97736_ - 29, 0, 0, 315, 201, 315, 201);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here. It calls m_6915_ on f_96541_.f_91074_ and returns true,
		// so the super handler never sees that key; every other key falls through to super.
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
		// Each line is its own translation key drawn at a fixed position. Rows step by 9 (-20,
		// -11, 7, 16 …), and a skipped step such as 88 leaves a blank row. Headings start at -20,
		// body text at -56, and the right column at 105.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_4.label_forgotten_dimensions"), -20, -20, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_4.label_elemental_guide"), 105, -20, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_4.label_water_element"), -20, -11, -16750849, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_4.label_list_of_elemental_effects"), 105, -11, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_4.label_massive_frost"), 105, 7, -16737793, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_4.label_ice_resistance"), 105, 16, -16737793, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_4.label_ice_protection"), 105, 25, -16737793, false);
		// These calls are not in row order (79, then 61 and 70). That is harmless because each
		// call gives its own y.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_4.label_on_fire_burning"), 105, 79, -52480, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_4.label_fire_resistance"), 105, 61, -52480, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_4.label_fire_protection"), 105, 70, -52480, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_4.label_snowgrave"), 105, 34, -16737793, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_4.label_ice_curse"), 105, 43, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_4.label_fire_aspect"), 105, 88, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_4.label_ice_aspect"), 105, 52, -16737793, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_4.label_electrical_aspect"), 105, 97, -13312, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_4.label_water_element_is_the"), -56, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_4.label_versatile_element_of"), -56, 16, -12829636, false);
		// A fragment at x 51 or 42 continues a body row at the same y as the line drawn at -56, as
		// a separately keyed piece.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_4.label_all"), 51, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_4.label_with_the_potion_effect_wet"), -56, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_4.label_it_causes_different_reactions"), -56, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_4.label_between_elements_like"), -56, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_4.label_increasing_iceelectrical_damage"), -56, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_4.label_damage_or_reducing"), -56, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_4.label_fireearth"), 42, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_4.label_earth_damage_output"), -56, 79, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_4.label_shields_block_40"), -56, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_4.label_of_damage"), -56, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_4.label_smaller_enemies_are_weaker"), -56, 124, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_4.label_together_water_type"), -56, 133, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_4.label_entities"), 51, 133, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Button index 0 means next here. The number only has meaning to
		// ElementalGuide4ButtonMessage, which receives it both in the server message and in the
		// local call.
		button_next = Button.m_253074_(Component.m_237115_("gui.tfd.elemental_guide_4.button_next"), e -> {
			TfdMod.PACKET_HANDLER.sendToServer(new ElementalGuide4ButtonMessage(0, x, y, z));
			ElementalGuide4ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 141, this.f_97736_ + 169, 46, 20).m_253136_();
		// Each run of m_7856_ overwrites this key, so the map holds the most recently built
		// button.
		guistate.put("button:button_next", button_next);
		this.m_142416_(button_next);
		button_back = Button.m_253074_(Component.m_237115_("gui.tfd.elemental_guide_4.button_back"), e -> {
			TfdMod.PACKET_HANDLER.sendToServer(new ElementalGuide4ButtonMessage(1, x, y, z));
			ElementalGuide4ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ - 11, this.f_97736_ + 169, 46, 20).m_253136_();
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
	}
}
