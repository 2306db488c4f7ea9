/*
 * Builds a "Temperature: " label from the entity's Frost_Temperature, using a new default
 * PlayerVariables when the capability is absent and returning an empty string for a null entity.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.talrilio.network.TfdModVariables;

public class FrostConditionProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("Temperature: " + ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Frost_Temperature));
	}
}
