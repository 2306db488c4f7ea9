/*
 * Shows the third page of the elemental guide with the same layout as the second: the background
 * pass draws the open-book texture and one thunder icon, the label pass writes translated text in
 * two columns, and initialisation adds next and back buttons. The constructor copies the menu's
 * world, position and player. The button callbacks use these to report presses to the server and
 * to the local handler, with index 0 for next and 1 for back. The buttons are also put into the
 * static map shared with ElementalGuide3Menu.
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
import net.talrilio.network.ElementalGuide3ButtonMessage;
import net.talrilio.world.inventory.ElementalGuide3Menu;

public class ElementalGuide3Screen extends AbstractContainerScreen<ElementalGuide3Menu> {
	/**
	 * Refers to ElementalGuide3Menu.guistate itself, so this page's buttons land in that menu's
	 * map and not in the map used by page 2.
	 */
	private final static HashMap<String, Object> guistate = ElementalGuide3Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_next;
	Button button_back;

	public ElementalGuide3Screen(ElementalGuide3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Same 176 by 166 size as page 2; the drawing below reaches past it on every side, from x
		// -65 to 250 and y -29 to 189 counting the buttons.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Calls m_280273_, then the superclass draw, then m_280072_; changing this order changes which
	 * layer ends up on top.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Tint is reset and blending enabled only for the duration of this pass; the disableBlend
		// call at the end must stay after the last texture.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/a_guide_to_elements_open-export.png"), this.f_97735_ - 65, this.f_97736_ - 29, 0,
				0, 315, 201, 315, 201);

		// The thunder icon is a full 8 by 16 texture at x +78, y -11, the row of both column
		// headings, placed between the headings at x -56 and x 132.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/electrical_damage.png"), this.f_97735_ + 78, this.f_97736_ - 11, 0, 0, 8, 16, 8, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Closes the menu through the client's player and consumes the key; any other key goes
			// to the superclass.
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
		// Text positions are relative to the screen origin: the left column starts at x -56 and
		// the right at 105, with rows 9 pixels apart and an 18-pixel gap between paragraphs.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_3.label_forgotten_dimensions"), -20, -20, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_3.label_elemental_guide"), 105, -20, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_3.label_electricalthunder_element"), -56, -11, -13312,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_3.label_thunder_element_deals"), -56, -2, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_3.label_damage_several_times"), -56, 7, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_3.label_most_targets_have_low"), -56, 16, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_3.label_thunder_defence_and_which"), -56, 34, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_3.label_not_are_fully_immune"), -56, 43, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_3.label_shields_protects_10"), -56, 70, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_3.label_of_damage"), -56, 79, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_3.label_is_commonly_weak_to"), -56, 97, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_3.label_earth"), 51, 97, -16738048, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_3.label_the_less_defence_the_more"), -56, 115, -16777216,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_3.label_odds_of_stun"), -56, 124, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_3.label_earth_element"), 132, -11, -16738048, false);
		// This line belongs to the left column at row 52 even though it is written after the earth
		// heading; the call order does not affect placement because each call carries its own
		// coordinates.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_3.label_that_are_flying_takes_more"), -56, 52, -12829636,
				false);
		// Most right-column text uses a colour value different from the left column's body text.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_3.label_earth_elemental_attacks"), 105, -2, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_3.label_are_extremely_powerful"), 105, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_3.label_since_armor_isnt_that"), 105, 16, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_3.label_effective_against_it"), 105, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_3.label_works_better_against_big"), 105, 43, -12829636,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_3.label_entities"), 105, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_3.label_shields_protect_20"), 105, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_3.label_of_damage1"), 105, 79, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_3.label_is_commonly_weak_to1"), 105, 97, -12829636, false);
		// The highlighted element name shares row 97 with its sentence and sits at x 213 so that
		// it continues it.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_3.label_ice"), 213, 97, -16724737, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_3.label_earth_element_users_are_bigg"), 105, 115, -12829636,
				false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// Both buttons are rebuilt from the current origin each time this runs, and each new one
		// replaces its entry in guistate.
		super.m_7856_();
		this.button_next = Button.m_253074_(Component.m_237115_("gui.tfd.elemental_guide_3.button_next"), e -> {
			// Sends index 0 with the copied position to the server and runs the same handler
			// locally, so both sides see the press.
			TfdMod.PACKET_HANDLER.sendToServer(new ElementalGuide3ButtonMessage(0, x, y, z));
			ElementalGuide3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 141, this.f_97736_ + 169, 46, 20).m_253136_();
		guistate.put("button:button_next", this.button_next);
		this.m_142416_(this.button_next);
		this.button_back = Button.m_253074_(Component.m_237115_("gui.tfd.elemental_guide_3.button_back"), e -> {
			// Index 1 identifies the back button in both calls.
			TfdMod.PACKET_HANDLER.sendToServer(new ElementalGuide3ButtonMessage(1, x, y, z));
			ElementalGuide3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ - 11, this.f_97736_ + 169, 46, 20).m_253136_();
		guistate.put("button:button_back", this.button_back);
		this.m_142416_(this.button_back);
	}
}
