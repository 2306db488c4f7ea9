/*
 * Draws the frost HUD on the client before the game's own GUI each frame, by asking a set of
 * condition procedures which pieces to show. The local player and its level are looked up once and
 * handed to every procedure, then a bar row, two icon slots and two text lines are drawn in a
 * fixed order. Blending is switched on before any drawing and switched off at the end, so nothing
 * leaks into later GUI rendering. Pieces that share a slot are not exclusive in this code: if
 * several conditions hold, each is drawn and later ones cover earlier ones.
 */
package net.talrilio.client.screens;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.talrilio.procedures.BlizzardEyeClosedConditionProcedure;
import net.talrilio.procedures.BlizzardEyeOpenConditionProcedure;
import net.talrilio.procedures.BlizzardEyeOpeningConditionProcedure;
import net.talrilio.procedures.BodyHeatConditionProcedure;
import net.talrilio.procedures.FrostBarDisplayOverlayIngameProcedure;
import net.talrilio.procedures.FrostConditionProcedure;
import net.talrilio.procedures.FrostValueConditionProcedure;
import net.talrilio.procedures.PermaFrostHeatFireProcedure;
import net.talrilio.procedures.PermafrostHeatPercentage61Procedure;
import net.talrilio.procedures.PermafrostHeatPercentage62Procedure;
import net.talrilio.procedures.PermafrostHeatPercentage63Procedure;
import net.talrilio.procedures.PermafrostHeatPercentage64Procedure;
import net.talrilio.procedures.PermafrostHeatPercentage6Procedure;
import net.talrilio.procedures.PermafrostHeatPercentage7Procedure;
import net.talrilio.procedures.PermafrostHeatPercentage8Procedure;
import net.talrilio.procedures.PermafrostHeatPercentage9Procedure;
import net.talrilio.procedures.TrueTemperatureProcedure;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class FrostBarOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// With no local player, for example before a world is joined, world stays null and both
		// null values are passed on to the procedures below.
		Level world = null;
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.m_9236_();
		}
		// Blending must be on for translucent pixels in the textures to mix with what lies
		// beneath; it is enabled even if the display check fails, and the disable at the end
		// always runs to balance it.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// A shader colour of 1,1,1,1 draws the textures with no tint and full opacity, undoing any
		// colour left over from earlier rendering.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// This single check gates the whole overlay; when it is false only the blend enable and
		// disable run.
		if (FrostBarDisplayOverlayIngameProcedure.execute(world)) {
			// All eight bar textures are drawn with the same position and the same 80 by 8 size
			// arguments, so they occupy one spot; the conditions are checked in this order and a
			// later true one paints over an earlier one.
			if (PermafrostHeatPercentage6Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("tfd:textures/screens/permafrost_heat_percentage_6.png"), 6, 6, 0, 0, 80, 8, 80, 8);
			}
			if (PermafrostHeatPercentage7Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("tfd:textures/screens/permafrost_heat_percentage_7.png"), 6, 6, 0, 0, 80, 8, 80, 8);
			}
			if (PermafrostHeatPercentage8Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("tfd:textures/screens/permafrost_heat_percentage_8.png"), 6, 6, 0, 0, 80, 8, 80, 8);
			}
			if (PermafrostHeatPercentage9Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("tfd:textures/screens/permafrost_heat_percentage_9.png"), 6, 6, 0, 0, 80, 8, 80, 8);
			}
			if (PermafrostHeatPercentage61Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("tfd:textures/screens/permafrost_heat_percentage_61.png"), 6, 6, 0, 0, 80, 8, 80, 8);
			}
			if (PermafrostHeatPercentage62Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("tfd:textures/screens/permafrost_heat_percentage_62.png"), 6, 6, 0, 0, 80, 8, 80, 8);
			}
			if (PermafrostHeatPercentage63Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("tfd:textures/screens/permafrost_heat_percentage_63.png"), 6, 6, 0, 0, 80, 8, 80, 8);
			}
			if (PermafrostHeatPercentage64Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("tfd:textures/screens/permafrost_heat_percentage_64.png"), 6, 6, 0, 0, 80, 8, 80, 8);
			}
			// The body heat and fire icons share the 12 by 12 slot at x 90, y 4; if both
			// conditions hold, the fire icon ends up on top.
			if (BodyHeatConditionProcedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("tfd:textures/screens/body_heat.png"), 90, 4, 0, 0, 12, 12, 12, 12);
			}
			if (PermaFrostHeatFireProcedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("tfd:textures/screens/perma_frost_heat_fire.png"), 90, 4, 0, 0, 12, 12, 12, 12);
			}
			// The three blizzard eye states share the slot at x 104, just right of the heat icon;
			// the opening and open checks also receive the level, the closed check only the
			// player.
			if (BlizzardEyeClosedConditionProcedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("tfd:textures/screens/blizzard_eye_closed.png"), 104, 4, 0, 0, 12, 12, 12, 12);
			}
			if (BlizzardEyeOpeningConditionProcedure.execute(world, entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("tfd:textures/screens/blizzard_eye_opening.png"), 104, 4, 0, 0, 12, 12, 12, 12);
			}
			if (BlizzardEyeOpenConditionProcedure.execute(world, entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("tfd:textures/screens/blizzard_eye_open.png"), 104, 4, 0, 0, 12, 12, 12, 12);
			}
			// When this holds, two lines of text from the frost procedures are written at x 6, at
			// y 18 and y 28, ten pixels apart below the bar; the colour -1 is 0xFFFFFFFF as a
			// packed int.
			if (TrueTemperatureProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, FrostConditionProcedure.execute(entity), 6, 18, -1, false);
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, FrostValueConditionProcedure.execute(entity), 6, 28, -1, false);
			}
		}
		// Runs whether or not anything was drawn, restoring the blend state for whatever renders
		// next.
		RenderSystem.disableBlend();
	}
}
