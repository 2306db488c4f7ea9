/*
 * Drives the ice phoenix's three-dash attack from the IA counter, which this code only reads
 * except for the reset. Each dash animation starts 10 counts before its dash, with dashes at 30,
 * 80 and 130. At 160 the state history shifts and a new state is chosen.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.entity.IcePhoenixEntity;

public class IcePhoenixDashAttackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("IA") == 20) {
			if (entity instanceof IcePhoenixEntity animatable)
				animatable.setAnimation("dash");
		}
		if (entity.getPersistentData().m_128459_("IA") == 70) {
			if (entity instanceof IcePhoenixEntity animatable)
				animatable.setAnimation("dash");
		}
		if (entity.getPersistentData().m_128459_("IA") == 120) {
			if (entity instanceof IcePhoenixEntity animatable)
				animatable.setAnimation("dash");
		}
		if (entity.getPersistentData().m_128459_("IA") == 30) {
			IcePhoenixDashProcedure.execute(entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 80) {
			IcePhoenixDashProcedure.execute(entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 130) {
			IcePhoenixDashProcedure.execute(entity);
		}
		// State is copied into PreviousState, and PreviousState into PreviousPreviousState, before
		// the state changer overwrites State; reversing this order would lose a step of history.
		if (entity.getPersistentData().m_128459_("IA") == 160) {
			entity.getPersistentData().m_128347_("IA", 0);
			entity.getPersistentData().m_128359_("PreviousPreviousState", (entity.getPersistentData().m_128461_("PreviousState")));
			entity.getPersistentData().m_128359_("PreviousState", (entity.getPersistentData().m_128461_("State")));
			IcePhoenixStateChangerProcedure.execute(entity);
		}
	}
}
