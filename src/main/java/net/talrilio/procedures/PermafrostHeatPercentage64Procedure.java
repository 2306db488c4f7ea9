/*
 * Gives true when Frost exceeds 63/64 of Max_Frost. There is no upper bound, so Frost above
 * Max_Frost also gives true. A null entity gives false.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.talrilio.network.TfdModVariables;

public class PermafrostHeatPercentage64Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// With Max_Frost 64, Frost 63.5 gives true and Frost 63 gives false.
		if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Frost > (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Max_Frost * 63 * (1 / 64d)) {
			return true;
		}
		return false;
	}
}
