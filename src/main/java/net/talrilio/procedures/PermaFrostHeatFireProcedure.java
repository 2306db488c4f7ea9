/*
 * Decides whether an entity with a Curios-equipped ICYLLIUM_NECKLACE, BLIZZARD_NECKLACE or
 * AVARIEL_NECKLACE has a positive Frost_Temperature. That value is the one
 * PermaFrostTemperatureProcedure writes each server player tick. Returns false for a null entity,
 * for a non-living entity, or when no listed necklace is equipped.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.talrilio.init.TfdModItems;
import net.talrilio.network.TfdModVariables;

import top.theillusivec4.curios.api.CuriosApi;

public class PermaFrostHeatFireProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean Yes = false;
		if ((entity instanceof LivingEntity _livingEntity0 && CuriosApi.getCuriosHelper().findEquippedCurio(TfdModItems.ICYLLIUM_NECKLACE.get(), _livingEntity0).isPresent())) {
			Yes = true;
		} else if ((entity instanceof LivingEntity _livingEntity1 && CuriosApi.getCuriosHelper().findEquippedCurio(TfdModItems.BLIZZARD_NECKLACE.get(), _livingEntity1).isPresent())) {
			Yes = true;
		} else if ((entity instanceof LivingEntity _livingEntity2 && CuriosApi.getCuriosHelper().findEquippedCurio(TfdModItems.AVARIEL_NECKLACE.get(), _livingEntity2).isPresent())) {
			Yes = true;
		}
		// An entity without the capability reads a fresh PlayerVariables here rather than failing.
		if (Yes && (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Frost_Temperature > 0) {
			return true;
		}
		return false;
	}
}
