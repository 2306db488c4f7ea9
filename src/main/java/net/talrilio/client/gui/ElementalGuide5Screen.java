/*
 * Shows the closing page of the elemental guide, with a single back button. The constructor copies
 * block position and player from the ElementalGuide5Menu. m_7286_ draws the same 315 by 201
 * texture as the previous guide page, and m_280003_ writes translated lines in two columns. In
 * m_7856_ the back button sends an ElementalGuide5ButtonMessage with index 0 and x, y, z to the
 * server, calls its handleButtonAction locally with the same values, and is stored in the static
 * guistate map shared with the menu.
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
import net.talrilio.network.ElementalGuide5ButtonMessage;
import net.talrilio.world.inventory.ElementalGuide5Menu;

public class ElementalGuide5Screen extends AbstractContainerScreen<ElementalGuide5Menu> {
	/**
	 * This holds the same reference as ElementalGuide5Menu.guistate, and it is static, so all
	 * instances of this screen and the menu class see one map.
	 */
	private final static HashMap<String, Object> guistate = ElementalGuide5Menu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu and reused unchanged by the back button's message and its local
	 * handler call.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * This stays null until m_7856_ has run.
	 */
	Button button_back;

	/**
	 * The menu's fields are read here so the button built later can use them. f_97726_ and
	 * f_97727_ become 176 and 166, while the texture drawn later is 315 by 201.
	 */
	public ElementalGuide5Screen(ElementalGuide5Menu container, Inventory inventory, Component text) {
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
		// m_280273_ comes before the super call and m_280072_ after it, and both get the same
		// guiGraphics and mouse position.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The colour is reset to 1,1,1,1 and blending is enabled only around the single texture
		// draw. Disabling it right after means later drawing does not inherit the blend state.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The offsets -65 and -29 with a 315 by 201 size place the texture from f_97735_ - 65 to
		// f_97735_ + 250 across and from f_97736_ - 29 to f_97736_ + 172 down.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/a_guide_to_elements_open-export.png"), this.f_97735_ - 65, this.f_97736_ - 29, 0, 0, 315, 201, 315, 201);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on f_96541_.f_91074_ and returns true, so super does not
		// handle that key; any other key goes to super unchanged.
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
		// The two top lines share the header positions of the previous guide page (-20 and 105 at
		// y -20). The body starts one step higher, at y -2.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_5.label_forgotten_dimensions"), -20, -20, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_5.label_elemental_guide"), 105, -20, -16777216, false);
		// The left column at x -56 runs in 9-pixel steps from -2 down to 115. The steps skipped at
		// 25, 52 and 79 leave blank rows between paragraphs.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_5.label_elements_also_comes_with"), -56, -2, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_5.label_the_proper_pure_elemental"), -56, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_5.label_enemy"), -56, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_5.label_either_spirits_or_elemental"), -56, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_5.label_damage_and_have_high"), -56, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_5.label_elemental_defences_and"), -56, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_5.label_weaknesses"), -56, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_5.label_per_dimension_there_is_a"), -56, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_5.label_phoenix_representing"), -56, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_5.label_the_pure_element_there_is"), -56, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_5.label_no_better_user_of_it"), -56, 115, -12829636, false);
		// The right column at x 96 follows the same 9-pixel grid from -2 to 133, with blanks at 34
		// and 79 splitting it into three paragraphs.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_5.label_elemental_phoenixes_are"), 96, -2, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_5.label_completely_immune_to_the"), 96, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_5.label_proper_element_and_may_take"), 96, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_5.label_take_high_gear_to_defeat"), 96, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_5.label_once_defeated_they_will_take"), 96, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_5.label_grant_their_blessings_which"), 96, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_5.label_massively_boost_your"), 96, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_5.label_elemental_capabilities"), 96, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_5.label_but_you_can_only_take_one"), 96, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_5.label_blessing_permanently_so"), 96, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_5.label_make_sure_to_know_all"), 96, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_5.label_elements_closely_before"), 96, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_5.label_taking_out_this_mayor"), 96, 124, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.elemental_guide_5.label_upgrade"), 96, 133, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Index 0 is the back button here, unlike ElementalGuide4Screen, where 0 is next. Each
		// index is read by its own message class.
		button_back = Button.m_253074_(Component.m_237115_("gui.tfd.elemental_guide_5.button_back"), e -> {
			TfdMod.PACKET_HANDLER.sendToServer(new ElementalGuide5ButtonMessage(0, x, y, z));
			ElementalGuide5ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ - 11, this.f_97736_ + 169, 46, 20).m_253136_();
		// Each run of m_7856_ replaces the entry under this key with the newly built button.
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
	}
}
