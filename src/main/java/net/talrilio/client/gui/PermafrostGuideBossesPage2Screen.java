/*
 * Draws one guide page for a container menu: a 315×201 background image, a set of fixed text
 * labels, up to four living entities picked each frame by four display procedures, and two image
 * buttons. The constructor copies the world, the x, y, z values and the player from the menu. Init
 * builds the buttons; a click sends id 0 or 1 with those x, y, z through TfdMod.PACKET_HANDLER and
 * also runs the same handler on the client. Each button is also stored in the menu's static
 * guistate map under a fixed string key.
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
import net.talrilio.network.PermafrostGuideBossesPage2ButtonMessage;
import net.talrilio.procedures.IceCoreDisplayProcedure;
import net.talrilio.procedures.IceResistanceDisplayProcedure;
import net.talrilio.procedures.IceStrenghtDisplayProcedure;
import net.talrilio.procedures.IceWillDisplayProcedure;
import net.talrilio.world.inventory.PermafrostGuideBossesPage2Menu;

public class PermafrostGuideBossesPage2Screen extends AbstractContainerScreen<PermafrostGuideBossesPage2Menu> {
	/**
	 * Same map object as the menu's static field, so entries put here can also be read through
	 * PermafrostGuideBossesPage2Menu.guistate.
	 */
	private final static HashMap<String, Object> guistate = PermafrostGuideBossesPage2Menu.guistate;
	private final Level world;
	/**
	 * Copied from the menu once and never changed, so every button message carries the same x, y,
	 * z.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_permafrost_next_button_off;
	ImageButton imagebutton_permafrost_back_button_off;

	public PermafrostGuideBossesPage2Screen(PermafrostGuideBossesPage2Menu container, Inventory inventory, Component text) {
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
	public boolean m_7043_() {
		return true;
	}
   
   /**
    * Runs in a fixed order each frame: m_280273_, then super, then the four entity previews, then
    * m_280072_ last. The previews are issued after super and before m_280072_.
    */
   @Override
   public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);	
	    super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
// Each procedure is queried with the world on every frame. A result that is not a LivingEntity,
// including null, fails instanceof and skips that preview. The first angle is atan((anchorX -
// mouseX) / 40.0); dividing the int difference by the double 40.0 avoids integer truncation. A
// mouse 40 px left of the anchor gives atan(1) ≈ 0.785, and a mouse on the anchor gives 0.
if (IceStrenghtDisplayProcedure.execute(world) instanceof LivingEntity livingentity)
InventoryScreen.m_274545_(guiGraphics, this.f_97735_ + -19,this.f_97736_ + 82, 30, 0.0F + (float) Math.atan(((this.f_97735_ + -19) - mouseX) / 40.0), (float) Math.atan(((this.f_97736_ + 10 + 22) - mouseY) / 40.0), livingentity);
// Same row (y 82) as the preview above, 71 px to its right (-19 to 52). The pattern variable name
// can be reused because its scope ends with each if.
if (IceResistanceDisplayProcedure.execute(world) instanceof LivingEntity livingentity)
InventoryScreen.m_274545_(guiGraphics, this.f_97735_ + 52,this.f_97736_ + 82, 30, 0.0F + (float) Math.atan(((this.f_97735_ + 52) - mouseX) / 40.0), (float) Math.atan(((this.f_97736_ + 10 + 22) - mouseY) / 40.0), livingentity);
// Upper row at y 46. The vertical reference f_97736_ - 4 sits 50 px above this anchor, matching
// the lower row, where f_97736_ + 32 sits 50 px above 82.
if (IceWillDisplayProcedure.execute(world) instanceof LivingEntity livingentity2)
InventoryScreen.m_274545_(guiGraphics, this.f_97735_ + -19,this.f_97736_ + 46, 30, 0.0F + (float) Math.atan(((this.f_97735_ + -19) - mouseX) / 40.0), (float) Math.atan(((this.f_97736_ + -26 + 22) - mouseY) / 40.0), livingentity2);
// Fourth preview at (52, 46), sharing the upper row's vertical reference.
if (IceCoreDisplayProcedure.execute(world) instanceof LivingEntity livingentity3)
InventoryScreen.m_274545_(guiGraphics, this.f_97735_ + 52,this.f_97736_ + 46, 30, 0.0F + (float) Math.atan(((this.f_97735_ + 52) - mouseX) / 40.0), (float) Math.atan(((this.f_97736_ + -26 + 22) - mouseY) / 40.0), livingentity3);
        this.m_280072_(guiGraphics, mouseX, mouseY);
   }

	/**
	 * The image starts 65 px left of and 20 px above f_97735_/f_97736_, so it reaches 250 px right
	 * of and 181 px below that point. This covers both buttons: the back button at -47, the next
	 * button ending at 213 + 16 = 229, and both bottoms at 151 + 9 = 160. Recheck these bounds if
	 * an offset changes.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour to opaque white so the texture is not tinted by a colour left
		// from earlier drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending lets transparent pixels of the PNG show what lies behind it. It is switched off
		// again after the draw so later drawing is not blended.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/a_guide_to_elements_open-export.png"), this.f_97735_ - 65, this.f_97736_ - 20, 0, 0, 315, 201, 315, 201);
		RenderSystem.disableBlend();
	}

	/**
	 * 256 is the GLFW key code for Escape. It is handled here and returns true, so the superclass
	 * never receives it; every other key goes to super unchanged.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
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

	/**
	 * Positions here are bare numbers without f_97735_/f_97736_, unlike the buttons and previews.
	 * A negative x such as -56 only lands on the background if these are measured from that same
	 * origin, since the image starts 65 px left of it. Most labels share one colour int; the two
	 * header labels and label_6 use other values.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_2.label_1"), -56, -11, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_2.label_2"), 231, -11, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_2.label_permafrost_bestiary"), -29, -2, -16737844, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_2.label_permafrost_bestiary1"), 132, -2, -16737844, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_2.label_snowinchos_are"), -47, 88, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_2.label_snowincho"), -21, 7, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_2.label_that_are_around_the_entire_world"), -47, 97, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_2.label_even_when_being_hunted"), -47, 106, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_2.label_by_every_mob_on_the_dim"), -47, 115, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_2.label_they_arent_extinct"), -47, 124, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_2.label_stats"), 105, 16, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_2.label_hp_8"), 105, 25, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_2.label_dmg_passive"), 105, 34, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_2.label_defence"), 105, 43, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_2.label_speed_25"), 105, 52, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_2.label_kb_res_0"), 105, 61, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_2.label_exp"), 105, 70, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_2.label_ice_def"), 105, 88, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_2.label_fire_def_1"), 105, 106, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_2.label_electrical_def"), 105, 97, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_2.label_water_def"), 105, 115, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_2.label_earth_def_0"), 105, 124, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_2.label_drops"), 177, 16, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_2.label_desc"), -47, 133, -12829636, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_2.label_6"), 141, 34, -16724737, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_bosses_page_2.label_empty"), 177, 25, -12829636, false);
	}

	/**
	 * Only delegates to super.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	/**
	 * Button positions are computed from f_97735_/f_97736_ as they are when this runs.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// ImageButton at (+213, +151), 16×9, reading a 16×18 texture from (0, 0) with a vertical
		// step of 9, so the lower 9 px band holds the hovered state.
		this.imagebutton_permafrost_next_button_off = new ImageButton(this.f_97735_ + 213, this.f_97736_ + 151, 16, 9, 0, 0, 9,
				new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_next_button_off.png"), 16, 18, e -> {
					// Id 0 goes to the server with x, y, z. The same id is then handled on the
					// client with the local player, so both sides run the action.
					TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideBossesPage2ButtonMessage(0, x, y, z));
					PermafrostGuideBossesPage2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// put replaces any button already stored under this key, so the map keeps only the latest
		// instance per key.
		guistate.put("button:imagebutton_permafrost_next_button_off", imagebutton_permafrost_next_button_off);
		this.m_142416_(imagebutton_permafrost_next_button_off);
		// Mirror of the next button, at x -47 with id 1, on the same +151 row.
		this.imagebutton_permafrost_back_button_off = new ImageButton(this.f_97735_ + -47, this.f_97736_ + 151, 16, 9, 0, 0, 9,
				new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_back_button_off.png"), 16, 18, e -> {
					TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideBossesPage2ButtonMessage(1, x, y, z));
					PermafrostGuideBossesPage2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_permafrost_back_button_off", imagebutton_permafrost_back_button_off);
		this.m_142416_(imagebutton_permafrost_back_button_off);
	}
}
