/*
 * Picks the next Permafrost Beast state at random, clearing the IA counter, and rerolls until the
 * result differs from the state stored as previous.
 */
package net.talrilio.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class PermafrostBeastStateChangerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double StateChange = 0;
		entity.getPersistentData().m_128347_("IA", 0);
		// Phase 0 rolls 0 to 2 inclusive over Idle, Channeling and Dash; any other CurrentPhase
		// rolls 0 to 3 over Idle, UltimateDash, UltimateAttack and ExtendedUltimate.
		if (entity.getPersistentData().m_128459_("CurrentPhase") == 0) {
			StateChange = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
			if (StateChange == 0) {
				entity.getPersistentData().m_128359_("State", "Idle");
			} else if (StateChange == 1) {
				entity.getPersistentData().m_128359_("State", "Channeling");
			} else {
				entity.getPersistentData().m_128359_("State", "Dash");
			}
		} else {
			StateChange = Mth.m_216271_(RandomSource.m_216327_(), 0, 3);
			if (StateChange == 0) {
				entity.getPersistentData().m_128359_("State", "Idle");
			} else if (StateChange == 1) {
				entity.getPersistentData().m_128359_("State", "UltimateDash");
			} else if (StateChange == 2) {
				entity.getPersistentData().m_128359_("State", "UltimateAttack");
			} else {
				entity.getPersistentData().m_128359_("State", "ExtendedUltimate");
			}
		}
		// A roll equal to PreviousState recurses for a fresh roll, so Dash after Dash becomes
		// another roll; otherwise the new state is remembered for the next comparison.
		if (entity.getPersistentData().m_128461_("State").equals(entity.getPersistentData().m_128461_("PreviousState"))) {
			execute(entity);
		} else {
			entity.getPersistentData().m_128359_("PreviousState", entity.getPersistentData().m_128461_("State"));
		}
	}
}
