/*
 * Reports whether the entity's Frost lies in the 6th of 64 equal bands of Max_Frost: above 5/64 of
 * it and at most 6/64. A null entity gives false.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.talrilio.network.TfdModVariables;

public class PermafrostHeatPercentage6Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// With Max_Frost 128 the band is (10, 12], so Frost 12 gives true and Frost 10 gives
		// false.
		if (((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Frost > (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Max_Frost * 5 * (1 / 64d)
				&& (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Frost <= (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Max_Frost * 6 * (1 / 64d))) {
			return true;
		}
		return false;
	}
}
