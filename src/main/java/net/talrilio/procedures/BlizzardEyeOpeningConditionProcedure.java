/*
 * Condition that is true while the blizzard_Start countdown is above zero and a living entity
 * wears the blizzard or the Avariel necklace. It therefore holds during the opening phase that
 * BlizzardProcedure counts down from 2400.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.init.TfdModItems;
import net.talrilio.network.TfdModVariables;

import top.theillusivec4.curios.api.CuriosApi;

public class BlizzardEyeOpeningConditionProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// The tick handler keeps blizzard_Start at 0 once its countdown ends, so this check is
		// false after the opening phase.
		if (TfdModVariables.WorldVariables.get(world).blizzard_Start > 0) {
			if (entity instanceof LivingEntity _entGetArmor && CuriosApi.getCuriosHelper().findEquippedCurio(TfdModItems.BLIZZARD_NECKLACE.get(), _entGetArmor).isPresent()) {
				return true;
			} else if (entity instanceof LivingEntity _entGetArmor && CuriosApi.getCuriosHelper().findEquippedCurio(TfdModItems.AVARIEL_NECKLACE.get(), _entGetArmor).isPresent()) {
				return true;
			}
		}
		return false;
	}
}
