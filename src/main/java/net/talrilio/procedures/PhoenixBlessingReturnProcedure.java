/*
 * Builds the label "Phoenix Blessing: " followed by the entity's Blessing player variable, or
 * returns an empty string for a null entity.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.talrilio.network.TfdModVariables;

public class PhoenixBlessingReturnProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String TheText = "";
		double protection = 0;
		// An entity without the player-variables capability gets its Blessing value from a fresh
		// default PlayerVariables.
		TheText = "Phoenix Blessing: " + ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Blessing);
		return TheText;
	}
}
