/*
 * Picks the champion's next attack state, stores it under "State", and resets "IA". Outside Phase
 * the pick is among four states and IA is set to -40. In Phase, each pick is counted in
 * "StateCycle"; IA becomes -200 when that count reaches 10 and 0 otherwise, and the pick is among
 * five states. A pick that matches either of the two previous states is rejected and the method
 * calls itself again, and each accepted pick is pushed into that two-entry history.
 */
package net.talrilio.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class PermafrostChampionStateChangerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double StateChange = 0;
		// This value stands only outside Phase. The Phase branch overwrites it.
		entity.getPersistentData().m_128347_("IA", -40);
		if (!entity.getPersistentData().m_128471_("Phase")) {
			StateChange = Mth.m_216271_(RandomSource.m_216327_(), 0, 4);
			if (StateChange == 0) {
				entity.getPersistentData().m_128359_("State", "Melee");
			}
			if (StateChange == 1) {
				entity.getPersistentData().m_128359_("State", "RayCast");
			}
			if (StateChange == 2) {
				entity.getPersistentData().m_128359_("State", "Icicle");
			}
			if (StateChange == 3) {
				entity.getPersistentData().m_128359_("State", "Slash");
			}
		} else {
			// This counts once per pick, as a reroll takes back its count. IA becomes -200 only
			// when the count is exactly 10.
			entity.getPersistentData().m_128347_("StateCycle", entity.getPersistentData().m_128459_("StateCycle") + 1);
			if (entity.getPersistentData().m_128459_("StateCycle") == 10) {
				entity.getPersistentData().m_128347_("IA", -200);
			} else {
				entity.getPersistentData().m_128347_("IA", 0);
			}
			StateChange = Mth.m_216271_(RandomSource.m_216327_(), 0, 5);
			// Two of the draws map to Teleport, so it comes up more often than any other Phase
			// state.
			if (StateChange < 2) {
				entity.getPersistentData().m_128359_("State", "Teleport");
			}
			if (StateChange == 2) {
				entity.getPersistentData().m_128359_("State", "SpykeBomb");
			}
			if (StateChange == 3) {
				entity.getPersistentData().m_128359_("State", "Laser");
			}
			if (StateChange == 4) {
				entity.getPersistentData().m_128359_("State", "ChainLasers");
			}
			if (StateChange == 5) {
				entity.getPersistentData().m_128359_("State", "Drones");
			}
		}
		// Rejecting both stored states means no state repeats within three accepted picks. The
		// retry is recursive and random, so how many calls it takes has no fixed limit.
		if (entity.getPersistentData().m_128461_("State").equals(entity.getPersistentData().m_128461_("PreviousState"))
				|| entity.getPersistentData().m_128461_("State").equals(entity.getPersistentData().m_128461_("PreviousPreviousState"))) {
			if (entity.getPersistentData().m_128471_("Phase"))
				entity.getPersistentData().m_128347_("StateCycle", entity.getPersistentData().m_128459_("StateCycle") - 1);
			execute(entity);
		} else {
			// The history has to shift in this order, or PreviousPreviousState would receive the
			// new state instead of the old PreviousState.
			entity.getPersistentData().m_128359_("PreviousPreviousState", entity.getPersistentData().m_128461_("PreviousState"));
			entity.getPersistentData().m_128359_("PreviousState", entity.getPersistentData().m_128461_("State"));
		}
	}
}
