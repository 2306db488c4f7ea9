/*
 * Shows a single text page over a square 192 by 192 texture and adds no widgets of its own. The
 * constructor copies position and player from the FurInscriptionGui10Menu. m_7286_ draws the
 * texture with blending enabled, m_280003_ writes the translated lines, and key code 256 is
 * consumed in m_7933_.
 */
package net.talrilio.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.talrilio.world.inventory.FurInscriptionGui10Menu;

public class FurInscriptionGui10Screen extends AbstractContainerScreen<FurInscriptionGui10Menu> {
	/**
	 * The same map object as FurInscriptionGui10Menu.guistate, static and therefore shared by
	 * every instance; nothing in this screen writes to it.
	 */
	private final static HashMap<String, Object> guistate = FurInscriptionGui10Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	/**
	 * Copies the menu's position and player, and sets f_97726_ and f_97727_ to 176 and 166.
	 */
	public FurInscriptionGui10Screen(FurInscriptionGui10Menu container, Inventory inventory, Component text) {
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
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset and blending is enabled only for this draw, then disabled
		// again so later drawing starts from the default state.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Worked numbers: the 192 by 192 texture covers f_97735_ - 2 to f_97735_ + 190 across and
		// f_97736_ - 29 to f_97736_ + 163 down.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/inscription_gui.png"), this.f_97735_ - 2, this.f_97736_ - 29, 0, 0, 192, 192, 192, 192);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 triggers m_6915_ on f_96541_.f_91074_ and returns true; any other key
		// passes to super.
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
		// Lines sit on a 9-pixel grid from y -11 down to 106, mostly at x 15. The lines at x 69
		// and 24 start further right as shorter lines. The label keyed label_10 stands apart at
		// 159, 142.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_10.label_maze"), 51, -11, -16777114, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_10.label_in_the_center_of_the_world"), 15, 7, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_10.label_a_massive_maze_appeared"), 15, 16, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_10.label_no_one_have_been_able_to"), 15, 25, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_10.label_complete_it"), 15, 43, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_10.label_neither_modify_a_bit_of_it"), 15, 52, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_10.label_since_a_strange_force_makes_them"), 15, 70, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_10.label_unable_to_do_so"), 69, 79, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_10.label_please_we_depend_on_any_of_you"), 15, 97, -16724737, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_10.label_dont_fail_in_your_journey"), 24, 106, -16724737, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.fur_inscription_gui_10.label_10"), 159, 142, -16724737, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// Only the inherited setup runs here. This page has no buttons, so no message is sent and
		// guistate gets no entries.
		super.m_7856_();
	}
}
