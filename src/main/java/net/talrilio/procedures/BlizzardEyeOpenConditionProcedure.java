/*
 * Condition that is true only while the world-wide Perma_Frost_Snowing flag is set and a living
 * entity wears the blizzard or the Avariel necklace as a Curio. Unlike the eye-closed check, it
 * also depends on the weather state.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.init.TfdModItems;
import net.talrilio.network.TfdModVariables;

import top.theillusivec4.curios.api.CuriosApi;

public class BlizzardEyeOpenConditionProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof LivingEntity _entGetArmor && CuriosApi.getCuriosHelper().findEquippedCurio(TfdModItems.BLIZZARD_NECKLACE.get(), _entGetArmor).isPresent()) {
			if (TfdModVariables.WorldVariables.get(world).Perma_Frost_Snowing) {
				return true;
			}
		} else if (entity instanceof LivingEntity _entGetArmor && CuriosApi.getCuriosHelper().findEquippedCurio(TfdModItems.AVARIEL_NECKLACE.get(), _entGetArmor).isPresent()) {
			if (TfdModVariables.WorldVariables.get(world).Perma_Frost_Snowing) {
				return true;
			}
		}
		return false;
	}
}
