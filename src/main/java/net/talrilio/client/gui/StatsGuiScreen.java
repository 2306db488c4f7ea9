/*
 * Shows the player's full defence stats. A background carries one icon per stat and eighteen text
 * values, three each for ice, fire, electrical, HP, water and earth, and each value is computed
 * from the player by its own procedure on every draw. Icons and values sit in a left and a right
 * column on rows 18 pixels apart, from 7 through 151. m_7856_ builds a single image button and
 * stores it in the StatsGuiMenu's static guistate map. Its click sends a StatsGuiButtonMessage
 * with id 0 and x, y, z to the server and also runs handleButtonAction locally.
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
import net.talrilio.network.StatsGuiButtonMessage;
import net.talrilio.procedures.EarthDefenceReturn0Procedure;
import net.talrilio.procedures.EarthDefenceReturn1Procedure;
import net.talrilio.procedures.EarthDefenceReturn2Procedure;
import net.talrilio.procedures.ElectricalDefenceReturn0Procedure;
import net.talrilio.procedures.ElectricalDefenceReturn1Procedure;
import net.talrilio.procedures.ElectricalDefenceReturn2Procedure;
import net.talrilio.procedures.FireDefenceReturn0Procedure;
import net.talrilio.procedures.FireDefenceReturn1Procedure;
import net.talrilio.procedures.FireDefenceReturn2Procedure;
import net.talrilio.procedures.HPDefenceReturn0Procedure;
import net.talrilio.procedures.HPDefenceReturn1Procedure;
import net.talrilio.procedures.HPDefenceReturn2Procedure;
import net.talrilio.procedures.IceDefenceReturn0Procedure;
import net.talrilio.procedures.IceDefenceReturn1Procedure;
import net.talrilio.procedures.IceDefenceReturn2Procedure;
import net.talrilio.procedures.WaterDefenceReturn0Procedure;
import net.talrilio.procedures.WaterDefenceReturn1Procedure;
import net.talrilio.procedures.WaterDefenceReturn2Procedure;
import net.talrilio.world.inventory.StatsGuiMenu;

public class StatsGuiScreen extends AbstractContainerScreen<StatsGuiMenu> {
	/**
	 * Static map shared with StatsGuiMenu and written in m_7856_.
	 */
	private final static HashMap<String, Object> guistate = StatsGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_red_tongue;

	public StatsGuiScreen(StatsGuiMenu container, Inventory inventory, Component text) {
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
		// m_280273_, super and m_280072_ run in this order, so each later call paints over what
		// the earlier ones drew.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Opaque white tint and standard alpha blending make the icons draw with their own colours
		// and transparency; blending is switched off again after the last icon.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/a_guide_to_elements.png"), this.f_97735_ - 65, this.f_97736_ - 20, 0, 0, 315, 201, 315, 201);
		// Icons are drawn 16x16 at x +96 on the right or -56 on the left of f_97735_, on rows 7,
		// 25, 43, 79 and 133 below f_97736_, which step by 18 or by multiples of 18.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/ice_defence.png"), this.f_97735_ + 96, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/fire_defence.png"), this.f_97735_ + 96, this.f_97736_ + 79, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/electrical_defence.png"), this.f_97735_ - 56, this.f_97736_ + 79, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/hp_gui.png"), this.f_97735_ - 56, this.f_97736_ + 7, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/armor.png"), this.f_97735_ - 56, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);
		// red_tongue_open is 32 wide, from -89 to -57. The armor icon drawn next at -81 falls
		// inside it and shows on top, because later draws cover earlier ones.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/red_tongue_open.png"), this.f_97735_ - 89, this.f_97736_ + 7, 0, 0, 32, 16, 32, 16);
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/armor.png"), this.f_97735_ - 81, this.f_97736_ + 7, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/water_defence.png"), this.f_97735_ - 56, this.f_97736_ + 133, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/earth_defence.png"), this.f_97735_ + 96, this.f_97736_ + 133, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/armor_thoughness.png"), this.f_97735_ - 56, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed and returns true; any other key is passed to super.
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
		// Right-column values start at x 114 and left-column values at -38, and each row lies 18
		// pixels below the previous one: ice uses 7, 25 and 43, and fire uses 61, 79 and 97. The
		// third value of the ice, fire, electrical, water and earth groups uses colour -39322.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.stats_gui.label_defence_stats"), -20, -11, -10066330, false);
		// Every procedure is called on each run of this method, so all eighteen values are
		// recomputed whenever the labels are drawn. The drawn text is whatever each procedure
		// returns for entity.
		guiGraphics.m_280056_(this.f_96547_, IceDefenceReturn0Procedure.execute(entity), 114, 7, -6684673, false);
		guiGraphics.m_280056_(this.f_96547_, IceDefenceReturn1Procedure.execute(entity), 114, 25, -6684673, false);
		guiGraphics.m_280056_(this.f_96547_, IceDefenceReturn2Procedure.execute(entity), 114, 43, -39322, false);
		guiGraphics.m_280056_(this.f_96547_, FireDefenceReturn0Procedure.execute(entity), 114, 61, -26368, false);
		guiGraphics.m_280056_(this.f_96547_, FireDefenceReturn1Procedure.execute(entity), 114, 79, -26368, false);
		guiGraphics.m_280056_(this.f_96547_, FireDefenceReturn2Procedure.execute(entity), 114, 97, -39322, false);
		guiGraphics.m_280056_(this.f_96547_, ElectricalDefenceReturn0Procedure.execute(entity), -38, 61, -205, false);
		guiGraphics.m_280056_(this.f_96547_, ElectricalDefenceReturn1Procedure.execute(entity), -38, 79, -154, false);
		guiGraphics.m_280056_(this.f_96547_, ElectricalDefenceReturn2Procedure.execute(entity), -38, 97, -39322, false);
		guiGraphics.m_280056_(this.f_96547_, HPDefenceReturn0Procedure.execute(entity), -38, 7, -39322, false);
		guiGraphics.m_280056_(this.f_96547_, HPDefenceReturn1Procedure.execute(entity), -38, 25, -6513508, false);
		guiGraphics.m_280056_(this.f_96547_, WaterDefenceReturn0Procedure.execute(entity), -38, 115, -6710785, false);
		guiGraphics.m_280056_(this.f_96547_, WaterDefenceReturn1Procedure.execute(entity), -38, 133, -6710785, false);
		guiGraphics.m_280056_(this.f_96547_, WaterDefenceReturn2Procedure.execute(entity), -38, 151, -39322, false);
		guiGraphics.m_280056_(this.f_96547_, EarthDefenceReturn0Procedure.execute(entity), 114, 115, -16724992, false);
		guiGraphics.m_280056_(this.f_96547_, EarthDefenceReturn1Procedure.execute(entity), 114, 133, -16724992, false);
		guiGraphics.m_280056_(this.f_96547_, EarthDefenceReturn2Procedure.execute(entity), 114, 151, -39322, false);
		// Called last but placed at -38, 43, the third row of the left HP group after 7 and 25.
		guiGraphics.m_280056_(this.f_96547_, HPDefenceReturn2Procedure.execute(entity), -38, 43, -3407668, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A 24x16 button placed 82 left of and 25 below the origin. Its 24x32 texture holds two
		// 16-pixel frames, and the offset 16 picks the second.
		imagebutton_red_tongue = new ImageButton(this.f_97735_ - 82, this.f_97736_ + 25, 24, 16, 0, 0, 16,
				new ResourceLocation("tfd:textures/screens/atlas/imagebutton_red_tongue.png"), 24, 32, e -> {
					// The server message and the local handleButtonAction call receive the same id
					// 0 and x, y, z.
					TfdMod.PACKET_HANDLER.sendToServer(new StatsGuiButtonMessage(0, x, y, z));
					StatsGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Overwrites any earlier entry under this key before the button is passed to m_142416_.
		guistate.put("button:imagebutton_red_tongue", imagebutton_red_tongue);
		this.m_142416_(imagebutton_red_tongue);
	}
}
