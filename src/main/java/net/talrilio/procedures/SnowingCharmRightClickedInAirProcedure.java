/*
 * Toggles the Perma_Frost_Snowing world flag, with a syncData after every field write. Turning it
 * off resets blizzard_time to 0. Turning it on extends blizzard_time and sets blizzard_Start to
 * 2400.
 */
package net.talrilio.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.talrilio.network.TfdModVariables;

public class SnowingCharmRightClickedInAirProcedure {
	public static void execute(LevelAccessor world) {
		if (TfdModVariables.WorldVariables.get(world).Perma_Frost_Snowing) {
			{
				boolean _setval = false;
				TfdModVariables.WorldVariables.get(world).Perma_Frost_Snowing = _setval;
				TfdModVariables.WorldVariables.get(world).syncData(world);
			}
			{
				double _setval = 0;
				TfdModVariables.WorldVariables.get(world).blizzard_time = _setval;
				TfdModVariables.WorldVariables.get(world).syncData(world);
			}
		} else {
			{
				boolean _setval = true;
				TfdModVariables.WorldVariables.get(world).Perma_Frost_Snowing = _setval;
				TfdModVariables.WorldVariables.get(world).syncData(world);
			}
			{
				// This adds to blizzard_time rather than assigning it, so any remaining time is
				// kept; for example, 500 becomes 4100.
				double _setval = TfdModVariables.WorldVariables.get(world).blizzard_time + 3600;
				TfdModVariables.WorldVariables.get(world).blizzard_time = _setval;
				TfdModVariables.WorldVariables.get(world).syncData(world);
			}
			{
				double _setval = 2400;
				TfdModVariables.WorldVariables.get(world).blizzard_Start = _setval;
				TfdModVariables.WorldVariables.get(world).syncData(world);
			}
		}
	}
}
