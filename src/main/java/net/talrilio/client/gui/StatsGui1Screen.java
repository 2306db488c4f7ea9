/*
 * Shows a defence stats page: a background with a tongue graphic and two ice-heart icons, a title,
 * and two lines of text computed from the player by IceHeartReturnProcedure and
 * PhoenixBlessingReturnProcedure. The constructor copies world, position and player from the
 * StatsGui1Menu. m_7856_ builds one image button and stores it in the menu's static guistate map.
 * A click sends a StatsGui1ButtonMessage with id 0 and x, y, z to the server and also runs its
 * handleButtonAction locally.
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
import net.talrilio.network.StatsGui1ButtonMessage;
import net.talrilio.procedures.IceHeartReturnProcedure;
import net.talrilio.procedures.PhoenixBlessingReturnProcedure;
import net.talrilio.world.inventory.StatsGui1Menu;

public class StatsGui1Screen extends AbstractContainerScreen<StatsGui1Menu> {
	/**
	 * Static map shared with StatsGui1Menu; m_7856_ stores the button in it under
	 * button:imagebutton_red_tongue.
	 */
	private final static HashMap<String, Object> guistate = StatsGui1Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_red_tongue;

	public StatsGui1Screen(StatsGui1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Assigned after super(...), so these values replace any that the super constructor set.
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
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/a_guide_to_elements.png"), this.f_97735_ - 65, this.f_97736_ - 20, 0, 0, 315, 201, 315, 201);
		// Draw order sets the layering. red_tongue_open spans x -90 to -58, and the ice_heart
		// drawn next covers -82 to -66 on the same row, so the heart shows on top of part of it.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/red_tongue_open.png"), this.f_97735_ - 90, this.f_97736_ + 25, 0, 0, 32, 16, 32, 16);
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/ice_heart.png"), this.f_97735_ - 82, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/ice_heart.png"), this.f_97735_ - 47, this.f_97736_ + 7, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here and returns true without reaching super; all other keys go
		// to super.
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
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.stats_gui_1.label_defence_stats"), -29, -11, -10066330, false);
		// Both procedures run on every call of this method, so their text follows the player's
		// current state each time the labels are drawn. Whatever each returns for entity is drawn
		// as the text.
		guiGraphics.m_280056_(this.f_96547_, PhoenixBlessingReturnProcedure.execute(entity), -38, 142, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, IceHeartReturnProcedure.execute(entity), -29, 7, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A 24x16 button placed 81 left of and 7 below the origin. The 24x32 texture stacks two
		// 16-pixel frames, and the vertical offset 16 selects the second.
		imagebutton_red_tongue = new ImageButton(this.f_97735_ - 81, this.f_97736_ + 7, 24, 16, 0, 0, 16,
				new ResourceLocation("tfd:textures/screens/atlas/imagebutton_red_tongue.png"), 24, 32, e -> {
					// The server message and the local handleButtonAction call get the same id 0
					// and x, y, z.
					TfdMod.PACKET_HANDLER.sendToServer(new StatsGui1ButtonMessage(0, x, y, z));
					StatsGui1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// put overwrites any earlier entry under this key before the button is passed to
		// m_142416_.
		guistate.put("button:imagebutton_red_tongue", imagebutton_red_tongue);
		this.m_142416_(imagebutton_red_tongue);
	}
}
