/*
 * Reports whether the entity's Frost lies in the 62nd of 64 equal bands of Max_Frost: above 61/64
 * of it and at most 62/64. A null entity gives false.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.talrilio.network.TfdModVariables;

public class PermafrostHeatPercentage62Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// With Max_Frost 128 the band is (122, 124], so Frost 124 gives true and Frost 122 gives
		// false.
		if (((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Frost > (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Max_Frost * 61 * (1 / 64d)
				&& (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Frost <= (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Max_Frost * 62 * (1 / 64d))) {
			return true;
		}
		return false;
	}
}
