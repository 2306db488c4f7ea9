/*
 * Picks the Ice Phoenix's next state at random and writes it to the "State" string in persistent
 * data, after resetting the "IA" counter. A pick is retried by calling itself again when it
 * repeats either of the two previous states or lands on Idle while PhoenixHealingStrenght is at or
 * below 0.05.
 */
package net.talrilio.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class IcePhoenixStateChangerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean Flying = false;
		boolean Height = false;
		double FlyingIncrease = 0;
		double StateChanger = 0;
		// Resetting IA lets the next state's timed steps count up from 0.
		entity.getPersistentData().m_128347_("IA", 0);
		// Values 0 to 4 map to Idle, five of the fifteen values 0 to 14, and the rest get one
		// state each; 10 has no branch, so State keeps its old value.
		StateChanger = Mth.m_216271_(RandomSource.m_216327_(), 0, 14);
		if (StateChanger >= 0 && StateChanger <= 4) {
			entity.getPersistentData().m_128359_("State", "Idle");
		} else if (StateChanger == 5) {
			entity.getPersistentData().m_128359_("State", "Teleport");
		} else if (StateChanger == 6) {
			entity.getPersistentData().m_128359_("State", "Spykes");
		} else if (StateChanger == 7) {
			entity.getPersistentData().m_128359_("State", "TeleportingSpykes");
		} else if (StateChanger == 8) {
			entity.getPersistentData().m_128359_("State", "Dash");
		} else if (StateChanger == 9) {
			entity.getPersistentData().m_128359_("State", "SpykesBomb");
		} else if (StateChanger == 11) {
			entity.getPersistentData().m_128359_("State", "Beams");
		} else if (StateChanger == 12) {
			entity.getPersistentData().m_128359_("State", "Beam");
		} else if (StateChanger == 13) {
			entity.getPersistentData().m_128359_("State", "TeleportBeam");
		} else if (StateChanger == 14) {
			entity.getPersistentData().m_128359_("State", "Barrage");
		}
		// Since IcePhoenixTeleportBeamsProcedure copies State into PreviousState just before
		// calling here, a roll of 10 leaves State equal to PreviousState and is rolled again.
		if (entity.getPersistentData().m_128461_("PreviousState").equals(entity.getPersistentData().m_128461_("State")) || entity.getPersistentData().m_128461_("PreviousPreviousState").equals(entity.getPersistentData().m_128461_("State"))
				|| (entity.getPersistentData().m_128461_("State").equals("Idle") && entity.getPersistentData().m_128459_("PhoenixHealingStrenght") <= 0.05)) {
			execute(entity);
		}
	}
}
