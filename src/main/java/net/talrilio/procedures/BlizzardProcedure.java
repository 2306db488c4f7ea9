/*
 * Drives a world-wide blizzard cycle on the END phase of each level tick and keeps all its state
 * in the synced world variables. While the weather is calm, blizzard_time rises by 1 per tick;
 * from 24000 on, a random roll can start a blizzard, which sets Perma_Frost_Snowing and a 2400
 * countdown in blizzard_Start. During a blizzard the countdown runs first. blizzard_time then
 * drains by 2.5 per tick until it reaches 0, and at that point the snowing flag is cleared.
 */
package net.talrilio.procedures;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.talrilio.network.TfdModVariables;

@Mod.EventBusSubscriber
public class BlizzardProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// TickEvent fires for both START and END, so this filter lets each tick event run the
		// update once instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	/**
	 * Public entry point that runs the same update without an event.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		double YZ = 0;
		double YZN = 0;
		double YXN = 0;
		double YX = 0;
		double YZX = 0;
		double YZNX = 0;
		double YZXN = 0;
		double YNZX = 0;
		if (!TfdModVariables.WorldVariables.get(world).Perma_Frost_Snowing) {
			// the longer it has been calm, the likelier a blizzard starts; it is forced once the counter is high enough
			if (TfdModVariables.WorldVariables.get(world).blizzard_time >= 24000
					&& ((TfdModVariables.WorldVariables.get(world).blizzard_time >= 720000)
							|| (Mth.m_216271_(RandomSource.m_216327_(), 0, 1000000) <= TfdModVariables.WorldVariables.get(world).blizzard_time))) {
				// Chance example: at a blizzard_time of 100000, a roll from 0 to 1000000 passes
				// about one time in ten; at 720000 no roll is needed.
				TfdModVariables.WorldVariables.get(world).Perma_Frost_Snowing = true;
				TfdModVariables.WorldVariables.get(world).syncData(world);
				TfdModVariables.WorldVariables.get(world).blizzard_Start = 2400;
				TfdModVariables.WorldVariables.get(world).syncData(world);
			}
			// The counter also advances on the tick that starts a blizzard, so the drain later
			// begins from the starting value plus one.
			TfdModVariables.WorldVariables.get(world).blizzard_time = TfdModVariables.WorldVariables.get(world).blizzard_time + 1;
			TfdModVariables.WorldVariables.get(world).syncData(world);
		} else if (TfdModVariables.WorldVariables.get(world).Perma_Frost_Snowing) {
			// Drain example: a blizzard started at 24001 runs its 2400 opening ticks, then drains
			// for about 9601 ticks (24001 / 2.5). The counter can end up to 2.5 below 0 before the
			// flag clears.
			if (TfdModVariables.WorldVariables.get(world).blizzard_time <= 0) {
				TfdModVariables.WorldVariables.get(world).Perma_Frost_Snowing = false;
				TfdModVariables.WorldVariables.get(world).syncData(world);
			} else if (TfdModVariables.WorldVariables.get(world).blizzard_Start > 0) {
				TfdModVariables.WorldVariables.get(world).blizzard_Start = TfdModVariables.WorldVariables.get(world).blizzard_Start - 1;
				TfdModVariables.WorldVariables.get(world).syncData(world);
			} else {
				TfdModVariables.WorldVariables.get(world).blizzard_time = TfdModVariables.WorldVariables.get(world).blizzard_time - 2.5;
				TfdModVariables.WorldVariables.get(world).syncData(world);
			}
		}
		// Resets any negative blizzard_Start to 0 on every tick, whichever branch ran.
		if (TfdModVariables.WorldVariables.get(world).blizzard_Start <= 0) {
			TfdModVariables.WorldVariables.get(world).blizzard_Start = 0;
			TfdModVariables.WorldVariables.get(world).syncData(world);
		}
	}
}
