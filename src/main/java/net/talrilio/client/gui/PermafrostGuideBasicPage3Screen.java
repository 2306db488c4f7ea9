/*
 * Draws the third and final page of the permafrost guide: the same book background as the previous
 * page, two columns of translated text and a single back button. The world, x/y/z and player come
 * from the PermafrostGuideBasicPage3Menu passed to the constructor. The button is stored in that
 * menu's static guistate map. A press sends a PermafrostGuideBasicPage3ButtonMessage to the server
 * and runs its handleButtonAction on this side with the same id and coordinates.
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
import net.talrilio.network.PermafrostGuideBasicPage3ButtonMessage;
import net.talrilio.world.inventory.PermafrostGuideBasicPage3Menu;

public class PermafrostGuideBasicPage3Screen extends AbstractContainerScreen<PermafrostGuideBasicPage3Menu> {
/**
 * Static and shared with PermafrostGuideBasicPage3Menu, so all instances of this screen write to
 * one map; a later m_7856_ replaces the stored button.
 */
private final static HashMap<String, Object> guistate = PermafrostGuideBasicPage3Menu.guistate;
private final Level world;
/**
 * Only used as the coordinates carried by the button message.
 */
private final int x, y, z;
private final Player entity;

ImageButton imagebutton_permafrost_back_button_off;

public PermafrostGuideBasicPage3Screen(PermafrostGuideBasicPage3Menu container, Inventory inventory, Component text) {
super(container, inventory, text);
this.world = container.world;
this.x = container.x;
this.y = container.y;
this.z = container.z;
this.entity = container.entity;
// The book texture drawn at (-65, -20) with size 315 by 201 extends past this 176 by 166 box on
// every side.
this.f_97726_ = 176;
this.f_97727_ = 166;
}

public boolean m_7043_() {
return true;
}

@Override
public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
// Drawing order decides layering: m_280273_ output goes beneath the inherited output and m_280072_
// output goes above it.
this.m_280273_(guiGraphics);
super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
this.m_280072_(guiGraphics, mouseX, mouseY);
}
protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
// Blending is enabled only around the background draw and disabled right after, so its state does
// not leak into later rendering.
RenderSystem.setShaderColor(1, 1, 1, 1);
RenderSystem.enableBlend();
RenderSystem.defaultBlendFunc();
// Unlike page 2, no picture is drawn on the right half, which is why the right column's text can
// start at y 16.
guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/a_guide_to_elements_open-export.png"),  this.f_97735_ + -65, this.f_97736_ + -20, 0, 0, 315, 201, 315, 201);
RenderSystem.disableBlend();
}

@Override
public boolean m_7933_(int key, int b, int c) {
// Code 256 is intercepted and returns true before super runs; every other key goes to the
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
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_3.label_7"), -56, -11, -12829636, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_3.label_8"), 231, -11, -12829636, false);
// Both headings at y -2 share -16737844, while all body text uses -12829636; page 3 has no third
// colour.
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_3.label_permafrost_basic_guide"), -38, -2, -16737844, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_3.label_permafrost_basic_guide1"), 114, -2, -16737844, false);
// The left column sits at x -47 and the right column at 105. Lines step by 9, and a jump of 18 (43
// to 61, 97 to 115 excluded) marks a paragraph gap.
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_3.label_now_for_exiting_the_dimension"), -47, 16, -12829636, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_3.label_dimension_you_need_to"), -47, 25, -12829636, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_3.label_find_another_portal"), -47, 34, -12829636, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_3.label_and_just_go_through_it"), -47, 43, -12829636, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_3.label_and_due_to_the_mobs"), -47, 61, -12829636, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_3.label_and_the_climate_will_be"), -47, 70, -12829636, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_3.label_the_unique_thing_stopping"), -47, 79, -12829636, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_3.label_you_from_exiting_the_dimension"), -47, 88, -12829636, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_3.label_dimension"), -47, 97, -12829636, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_3.label_rarely_a_blizzard_can"), 105, 16, -12829636, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_3.label_occur_in_the_dimension"), 105, 25, -12829636, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_3.label_you_will_notice_this_due"), 105, 43, -12829636, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_3.label_to_the_particles_of_snow"), 105, 52, -12829636, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_3.label_that_will_start_slowly_appearing"), 105, 61, -12829636, false);
// The right column runs five lines from 79 to 115 with no gap, after blank lines at 34 and 70.
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_3.label_you_have_2_minutes"), 105, 79, -12829636, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_3.label_before_the_blizzard"), 105, 88, -12829636, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_3.label_is_at_its_fullest_then"), 105, 97, -12829636, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_3.label_you_will_freeze_in_a_matter"), 105, 106, -12829636, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_3.label_of_seconds"), 105, 115, -12829636, false);
}

@Override
public void m_7379_() {
super.m_7379_();
}

@Override
public void m_7856_() {
super.m_7856_();
// The only button, placed at x -47 and y 151 from the screen origin. The 16 by 18 texture supplies
// two 9-pixel-high frames for the 16 by 9 button.
this.guistate.put("button:imagebutton_permafrost_back_button_off", imagebutton_permafrost_back_button_off = new ImageButton(this.f_97735_ + -47, this.f_97736_ + 151, 16, 9, 0, 0, 9, new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_back_button_off.png"), 16, 18, e -> {
	// Id 0 means back here, while page 2 used 1 for back; ids are read only by
	// PermafrostGuideBasicPage3ButtonMessage. The direct call right after the packet repeats the
	// same id and x, y, z on this side.
	TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideBasicPage3ButtonMessage(0, x, y, z));
	PermafrostGuideBasicPage3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
}));
this.m_142416_(imagebutton_permafrost_back_button_off);
}
}
