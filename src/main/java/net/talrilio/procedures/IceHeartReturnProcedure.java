/*
 * Builds text from the player's frozen_hearth flag; true gives "true +2Hp, +1Ice def". Without the
 * capability, a fresh PlayerVariables supplies the flag.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.talrilio.network.TfdModVariables;

public class IceHeartReturnProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String TheText = "";
		double protection = 0;
		TheText = ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).frozen_hearth + " +2Hp, +1Ice def");
		return TheText;
	}
}
