/*
 * Shows one page of a field-guide book as a container screen: a wide background image, a block of
 * fixed text lines, three rotating creature previews and two page buttons. Each frame draws the
 * background, then the inherited contents, then whichever previews their display procedures
 * return, then the hover tooltip. The world, block coordinates and player are copied from the menu
 * at construction and reused by every button message. Both buttons are rebuilt on each setup call
 * and stored in a static map shared with the menu class.
 */
package net.talrilio.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.talrilio.TfdMod;
import net.talrilio.network.PermafrostGuideBestiaryPage2ButtonMessage;
import net.talrilio.procedures.HighIceSpiritDisplayProcedure;
import net.talrilio.procedures.IceSpiritDisplayProcedure;
import net.talrilio.procedures.LesserIceSpiritDisplayProcedure;
import net.talrilio.world.inventory.PermafrostGuideBestiaryPage2Menu;

public class PermafrostGuideBestiaryPage2Screen extends AbstractContainerScreen<PermafrostGuideBestiaryPage2Menu> {
	/**
	 * Refers to the menu class's static map, so every instance of this screen and the menu read
	 * and write the same entries.
	 */
	private final static HashMap<String, Object> guistate = PermafrostGuideBestiaryPage2Menu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu; they are sent unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_permafrost_next_button_off;
	ImageButton imagebutton_permafrost_back_button_off;

	public PermafrostGuideBestiaryPage2Screen(PermafrostGuideBestiaryPage2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Stores the fixed values 176 and 166 in two inherited fields before any layout runs, so
		// they must be set here in the constructor.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The backdrop is drawn first and the inherited drawing second, so everything after this
		// call is layered on top of both.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Each preview is drawn only when its procedure returns a LivingEntity; any other result,
		// null included, simply skips it.
		if (HighIceSpiritDisplayProcedure.execute(world) instanceof LivingEntity _ent) {
			// The preview is anchored at its feet and scaled to 30. Its gaze uses atan of the
			// horizontal mouse offset over 40, measured from the anchor x and from 32 px below the
			// origin top; for example, a mouse 40 px left of the anchor gives atan(1), about 0.785
			// radians.
			InventoryScreen.m_274545_(guiGraphics, this.f_97735_ + 62, this.f_97736_ + 82, (int) (30), (float) (0 + Math.atan((this.f_97735_ + 62 - mouseX) / 40.0)), (float) (Math.atan((this.f_97736_ + 32 - mouseY) / 40.0)), _ent);
		}
		if (IceSpiritDisplayProcedure.execute(world) instanceof LivingEntity _ent) {
			// Same as above, anchored 46 px left of the first preview.
			InventoryScreen.m_274545_(guiGraphics, this.f_97735_ + 16, this.f_97736_ + 82, (int) (30), (float) (0 + Math.atan((this.f_97735_ + 16 - mouseX) / 40.0)), (float) (Math.atan((this.f_97736_ + 32 - mouseY) / 40.0)), _ent);
		}
		if (LesserIceSpiritDisplayProcedure.execute(world) instanceof LivingEntity _ent) {
			// This anchor lies 28 px left of the origin, so this preview sits outside the 176-wide
			// area on the enlarged backdrop.
			InventoryScreen.m_274545_(guiGraphics, this.f_97735_ - 28, this.f_97736_ + 82, (int) (30), (float) (0 + Math.atan((this.f_97735_ - 28 - mouseX) / 40.0)), (float) (Math.atan((this.f_97736_ + 32 - mouseY) / 40.0)), _ent);
		}
		// Tooltips are drawn last so they cover the previews.
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on blending so the translucent pixels of both
		// textures mix with what lies beneath.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 315 by 201 page image starts 65 px left and 20 px above the origin, so it extends
		// well beyond the 176 by 166 area on every side.
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/a_guide_to_elements_open-export.png"), this.f_97735_ - 65, this.f_97736_ - 20, 0, 0, 315, 201, 315, 201);
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/icyllium.png"), this.f_97735_ + 177, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);
		// Blending is switched off again so later draws are not affected by the state set here.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is the escape key in GLFW; it is consumed here and never reaches the
		// inherited handler.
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
		// Label positions are relative to the screen origin, which is why negative x values can
		// place text on the left half of the backdrop.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_2.label_1"), -56, -11, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_2.label_2"), 231, -11, -12829636, false);
		// The two headings use a colour distinct from the body text; the final false turns off the
		// text shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_2.label_permafrost_bestiary"), -38, -2, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_2.label_permafrost_bestiary1"), 123, -2, -16737844, false);
		// Description lines are spaced 9 px apart, starting at y 88 and ending with the line at y
		// 133.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_2.label_snowinchos_are"), -47, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_2.label_snowincho"), -11, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_2.label_that_are_around_the_entire_world"), -47, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_2.label_even_when_being_hunted"), -47, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_2.label_by_every_mob_on_the_dim"), -47, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_2.label_they_arent_extinct"), -47, 124, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_2.label_stats"), 105, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_2.label_hp_8"), 105, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_2.label_dmg_passive"), 105, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_2.label_defence"), 105, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_2.label_speed_25"), 105, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_2.label_kb_res_0"), 105, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_2.label_exp"), 105, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_2.label_ice_def"), 105, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_2.label_fire_def_1"), 105, 106, -12829636, false);
		// On screen this line falls between ice at y 88 and fire at y 106, although it is written
		// after the fire line.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_2.label_electrical_def"), 105, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_2.label_water_def"), 105, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_2.label_earth_def_0"), 105, 124, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_2.label_drops"), 177, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_2.label_desc"), -47, 133, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bestiary_page_2.label_01_20"), 195, 34, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// The inherited setup runs first so the origin fields that the button positions read are
		// current.
		super.m_7856_();
		// The 16 by 9 button reads its art from a 16 by 18 texture whose lower 9 px hold the
		// hovered image. On a click the client sends action 0 to the server and also runs the same
		// action locally.
		imagebutton_permafrost_next_button_off = new ImageButton(this.f_97735_ + 213, this.f_97736_ + 151, 16, 9, 0, 0, 9, new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_next_button_off.png"), 16, 18, e -> {
			TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideBestiaryPage2ButtonMessage(0, x, y, z));
			PermafrostGuideBestiaryPage2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Putting under the same key on every setup replaces the earlier entry, so the map always
		// holds the newest button.
		guistate.put("button:imagebutton_permafrost_next_button_off", imagebutton_permafrost_next_button_off);
		this.m_142416_(imagebutton_permafrost_next_button_off);
		// Back button, 47 px left of the origin so it sits on the left page; it sends action 1
		// through the same two paths as the next button.
		imagebutton_permafrost_back_button_off = new ImageButton(this.f_97735_ - 47, this.f_97736_ + 151, 16, 9, 0, 0, 9, new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_back_button_off.png"), 16, 18, e -> {
			TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideBestiaryPage2ButtonMessage(1, x, y, z));
			PermafrostGuideBestiaryPage2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_permafrost_back_button_off", imagebutton_permafrost_back_button_off);
		this.m_142416_(imagebutton_permafrost_back_button_off);
	}
}
