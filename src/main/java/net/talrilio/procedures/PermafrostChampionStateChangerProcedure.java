package net.talrilio.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class PermafrostChampionStateChangerProcedure {
	/**
	 * Picks the next boss state and resets IA. A pick equal to either of the two previous states
	 * is rerolled by recursion, so no state repeats within three picks.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double StateChange = 0;
		entity.getPersistentData().putDouble("IA", -40);
		if (!entity.getPersistentData().getBoolean("Phase")) {
			// Mth.nextInt is inclusive, so 4 sets no state. An unchanged State then matches
			// PreviousState and is rerolled.
			StateChange = Mth.nextInt(RandomSource.create(), 0, 4);
			if (StateChange == 0) {
				entity.getPersistentData().putString("State", "Melee");
			}
			if (StateChange == 1) {
				entity.getPersistentData().putString("State", "RayCast");
			}
			if (StateChange == 2) {
				entity.getPersistentData().putString("State", "Icicle");
			}
			if (StateChange == 3) {
				entity.getPersistentData().putString("State", "Slash");
			}
		} else {
			// This counts on every call, rerolls included. IA becomes -200 only when the count is
			// exactly 10.
			entity.getPersistentData().putDouble("StateCycle", entity.getPersistentData().getDouble("StateCycle") + 1);
			if (entity.getPersistentData().getDouble("StateCycle") == 10) {
				entity.getPersistentData().putDouble("IA", -200);
			} else {
				entity.getPersistentData().putDouble("IA", 0);
			}
			// The range 0..5 is inclusive, so Teleport gets two of six outcomes.
			StateChange = Mth.nextInt(RandomSource.create(), 0, 5);
			if (StateChange < 2) {
				entity.getPersistentData().putString("State", "Teleport");
			}
			if (StateChange == 2) {
				entity.getPersistentData().putString("State", "SpykeBomb");
			}
			if (StateChange == 3) {
				entity.getPersistentData().putString("State", "Laser");
			}
			if (StateChange == 4) {
				entity.getPersistentData().putString("State", "ChainLasers");
			}
			if (StateChange == 5) {
				entity.getPersistentData().putString("State", "Drones");
			}
		}
		if (entity.getPersistentData().getString("State").equals(entity.getPersistentData().getString("PreviousState"))
				|| entity.getPersistentData().getString("State").equals(entity.getPersistentData().getString("PreviousPreviousState"))) {
			execute(entity);
		} else {
			entity.getPersistentData().putString("PreviousPreviousState", entity.getPersistentData().getString("PreviousState"));
			entity.getPersistentData().putString("PreviousState", entity.getPersistentData().getString("State"));
		}
	}
}
