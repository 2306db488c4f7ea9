/*
 * Reports whether the entity's Frost lies in the 8th of 64 equal bands of Max_Frost: above 7/64 of
 * it and at most 8/64. A null entity gives false.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.talrilio.network.TfdModVariables;

public class PermafrostHeatPercentage8Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// With Max_Frost 128 the band is (14, 16], so Frost 16 gives true and Frost 14 gives
		// false.
		if (((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Frost > (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Max_Frost * 7 * (1 / 64d)
				&& (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Frost <= (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Max_Frost * 8 * (1 / 64d))) {
			return true;
		}
		return false;
	}
}
