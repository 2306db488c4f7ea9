/*
 * Raises the entity's Frost by 10 and Max_Frost by 2 in the player-variables capability, syncing
 * after each write. Frost is read, changed and written back before Max_Frost is read.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.talrilio.network.TfdModVariables;

public class FrozenPeachFoodEatenProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Example: Frost 30 becomes 40. Without the capability the read falls back to a fresh
		// PlayerVariables and the ifPresent write below is skipped, so nothing changes.
		double Frostreg = (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TfdModVariables.PlayerVariables())).Frost
				+ 10;
		entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Frost = Frostreg;
			capability.syncPlayerVariables(entity);
		});
		double MaxFrostreg = (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TfdModVariables.PlayerVariables())).Max_Frost
				+ 2;
		entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Max_Frost = MaxFrostreg;
			capability.syncPlayerVariables(entity);
		});
	}
}
