/*
 * Draws the second page of a two-column permafrost guide: a book background, an armor picture, a
 * fixed set of translated text lines and two image buttons. The world, x/y/z and player are copied
 * from the PermafrostGuideBasicPage2Menu at construction, and each button is also stored in that
 * menu's static guistate map. A button press sends a PermafrostGuideBasicPage2ButtonMessage to the
 * server and also calls its handleButtonAction on this side with the same arguments.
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
import net.talrilio.network.PermafrostGuideBasicPage2ButtonMessage;
import net.talrilio.world.inventory.PermafrostGuideBasicPage2Menu;

public class PermafrostGuideBasicPage2Screen extends AbstractContainerScreen<PermafrostGuideBasicPage2Menu> {
/**
 * Refers to the menu class's static map, so every instance of this screen shares it; each m_7856_
 * run overwrites the two button keys.
 */
private final static HashMap<String, Object> guistate = PermafrostGuideBasicPage2Menu.guistate;
private final Level world;
/**
 * Block coordinates from the menu; nothing here draws with them, they are only forwarded with each
 * button message.
 */
private final int x, y, z;
private final Player entity;

ImageButton imagebutton_permafrost_next_button_off;
ImageButton imagebutton_permafrost_back_button_off;

public PermafrostGuideBasicPage2Screen(PermafrostGuideBasicPage2Menu container, Inventory inventory, Component text) {
super(container, inventory, text);
this.world = container.world;
this.x = container.x;
this.y = container.y;
this.z = container.z;
this.entity = container.entity;
// The box set here is smaller than what m_7286_ draws: the book starts at (-65, -20) and is 315 by
// 201, so it reaches 250 across and 181 down.
this.f_97726_ = 176;
this.f_97727_ = 166;
}

public boolean m_7043_() {
return true;
}

@Override
public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
// The order sets layering: anything m_280273_ draws lies under the inherited output, and anything
// m_280072_ draws lies over it.
this.m_280273_(guiGraphics);
super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
this.m_280072_(guiGraphics, mouseX, mouseY);
}
protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
// Opaque white tint plus default blending lets texture alpha show; blending is turned off
// afterwards so later drawing does not inherit it.
RenderSystem.setShaderColor(1, 1, 1, 1);
RenderSystem.enableBlend();
RenderSystem.defaultBlendFunc();
guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/a_guide_to_elements_open-export.png"),  this.f_97735_ + -65, this.f_97736_ + -20, 0, 0, 315, 201, 315, 201);
// The armor picture's bottom edge is at 16 + 64 = 80, just above the right column's text, which
// starts at y 88.
guiGraphics.m_280163_(new ResourceLocation("tfd:textures/screens/permafrost_armor.png"),  this.f_97735_ + 123, this.f_97736_ + 16, 0, 0, 96, 64, 96, 64);
RenderSystem.disableBlend();
}

@Override
public boolean m_7933_(int key, int b, int c) {
// Key code 256 is consumed and returns true, so the inherited handler never receives it; other
// keys fall through to super.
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
// Unlike m_7286_ and the buttons, label coordinates carry no f_97735_/f_97736_ term. Body lines
// use -12829636, headings at y -2 use -16737844, and the word at (33, 25) uses -16724737.
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_2.label_5"), -56, -11, -12829636, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_2.label_6"), 231, -11, -12829636, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_2.label_permafrost_dimension_basic"), -38, -2, -16737844, false);
// Lines within a paragraph step by 9 (16 to 25); a step of 18, as from 25 to 43, leaves one blank
// line.
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_2.label_this_dimension_main_element"), -47, 16, -12829636, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_2.label_element_is_the"), -47, 25, -12829636, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_2.label_ice"), 33, 25, -16724737, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_2.label_ice_element_is"), -47, 43, -12829636, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_2.label_extremely_dangeours_due_that"), -47, 52, -12829636, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_2.label_it_speeds_up_the_freeze"), -47, 61, -12829636, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_2.label_of_the_dimension"), -47, 70, -12829636, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_2.label_there_are_several_ways"), -47, 88, -12829636, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_2.label_you_can_get_this_element"), -47, 97, -12829636, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_2.label_defence"), -47, 106, -12829636, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_2.label_permafrost_basic_guide"), 114, -2, -16737844, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_2.label_the_4_main_armors_can_be"), 105, 88, -12829636, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_2.label_obtained_in_a_relatively"), 105, 97, -12829636, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_2.label_easy_way"), 105, 106, -12829636, false);
guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tfd.permafrost_guide_basic_page_2.label_look_out_progression"), 114, 133, -12829636, false);
}

@Override
public void m_7379_() {
super.m_7379_();
}

@Override
public void m_7856_() {
super.m_7856_();
// The 16 by 18 texture holds two 9-pixel-high frames for this 16 by 9 button. The assignment
// inside put() stores the button in guistate and in the field that m_142416_ then registers.
this.guistate.put("button:imagebutton_permafrost_next_button_off", imagebutton_permafrost_next_button_off = new ImageButton(this.f_97735_ + 213, this.f_97736_ + 151, 16, 9, 0, 0, 9, new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_next_button_off.png"), 16, 18, e -> {
	// Ids only mean something within PermafrostGuideBasicPage2ButtonMessage: 0 is next here and 1
	// is back, and the local call repeats the packet's id and coordinates.
	TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideBasicPage2ButtonMessage(0, x, y, z));
	PermafrostGuideBasicPage2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
}));
this.m_142416_(imagebutton_permafrost_next_button_off);
// Same size, row and texture layout as the next button, placed at x -47 instead of 213.
this.guistate.put("button:imagebutton_permafrost_back_button_off", imagebutton_permafrost_back_button_off = new ImageButton(this.f_97735_ + -47, this.f_97736_ + 151, 16, 9, 0, 0, 9, new ResourceLocation("tfd:textures/screens/atlas/imagebutton_permafrost_back_button_off.png"), 16, 18, e -> {
	TfdMod.PACKET_HANDLER.sendToServer(new PermafrostGuideBasicPage2ButtonMessage(1, x, y, z));
	PermafrostGuideBasicPage2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
}));
this.m_142416_(imagebutton_permafrost_back_button_off);
}
}
