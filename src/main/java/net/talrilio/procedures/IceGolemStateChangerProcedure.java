/*
 * Picks the ice golem's next attack State from its stored Distance label and a random roll. It
 * also sets Sprint, and it sets Phase once health drops below half of the maximum.
 */
package net.talrilio.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class IceGolemStateChangerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double StateChange = 0;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 2) {
			// This code only sets Phase and never clears it.
			entity.getPersistentData().m_128379_("Phase", true);
		}
		entity.getPersistentData().m_128379_("Sprint", false);
		// A fresh random source on each call gives a roll from 0 to 3.
		StateChange = Mth.m_216271_(RandomSource.m_216327_(), 0, 3);
		if ((entity.getPersistentData().m_128461_("Distance")).equals("Near")) {
			entity.getPersistentData().m_128359_("State", "Melee");
		} else if ((entity.getPersistentData().m_128461_("Distance")).equals("Mid")) {
			if (StateChange == 0) {
				entity.getPersistentData().m_128359_("State", "Breath");
			} else if (StateChange == 1) {
				entity.getPersistentData().m_128359_("State", "Minigun");
			} else {
				entity.getPersistentData().m_128359_("State", "Melee");
				entity.getPersistentData().m_128379_("Sprint", true);
			}
		} else {
			// At any other range, rolls 0 and 1 give a laser, roll 2 gives Minigun, and roll 3
			// gives sprinting Melee.
			if (StateChange < 2) {
				if (entity.getPersistentData().m_128471_("Phase")) {
					entity.getPersistentData().m_128359_("State", "FasterLaser");
				} else {
					entity.getPersistentData().m_128359_("State", "Laser");
				}
			} else if (StateChange == 2) {
				entity.getPersistentData().m_128359_("State", "Minigun");
			} else {
				entity.getPersistentData().m_128359_("State", "Melee");
				entity.getPersistentData().m_128379_("Sprint", true);
			}
		}
	}
}
