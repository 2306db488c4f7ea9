/*
 * Sets the entity's Frost to a quarter of its Max_Frost and syncs it (for example, 4000 gives
 * 1000), then sets the SummonPermafrostBeast flag and an ice_damage of 20 in persistent data.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.talrilio.network.TfdModVariables;

public class FrozenMeatFoodEatenProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Max_Frost * 0.25);
			// Without the capability Frost is left unchanged, but the two persistent-data writes
			// below still happen.
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TfdModVariables.PlayerVariables) capability).Frost = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		entity.getPersistentData().m_128379_("SummonPermafrostBeast", true);
		entity.getPersistentData().m_128347_("ice_damage", 20);
	}
}
