/*
 * Condition that is true when a living entity wears the icyllium, blizzard or Avariel necklace as
 * a Curio. The checks run in that order and stop at the first match. Null, entities that are not
 * living, and entities without these necklaces give false.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.talrilio.init.TfdModItems;

import top.theillusivec4.curios.api.CuriosApi;

public class BodyHeatConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof LivingEntity _entGetArmor && CuriosApi.getCuriosHelper().findEquippedCurio(TfdModItems.ICYLLIUM_NECKLACE.get(), _entGetArmor).isPresent()) {
			return true;
		} else if (entity instanceof LivingEntity _entGetArmor && CuriosApi.getCuriosHelper().findEquippedCurio(TfdModItems.BLIZZARD_NECKLACE.get(), _entGetArmor).isPresent()) {
			return true;
		} else if (entity instanceof LivingEntity _entGetArmor && CuriosApi.getCuriosHelper().findEquippedCurio(TfdModItems.AVARIEL_NECKLACE.get(), _entGetArmor).isPresent()) {
			return true;
		}
		return false;
	}
}
