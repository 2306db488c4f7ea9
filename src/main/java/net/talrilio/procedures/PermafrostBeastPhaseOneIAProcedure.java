/*
 * Dispatches phase-one Permafrost Beast behaviour from the State string in its persistent data.
 * Idle or empty hands over to the state changer once IA reaches 100, while Channeling and Dash run
 * their procedures.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PermafrostBeastPhaseOneIAProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getPersistentData().m_128461_("State")).equals("Idle") || (entity.getPersistentData().m_128461_("State")).equals("")) {
			if (entity.getPersistentData().m_128459_("IA") >= 100) {
				PermafrostBeastStateChangerProcedure.execute(entity);
			}
		}
		// Checked after the idle branch, so a state just picked there runs in the same call.
		if ((entity.getPersistentData().m_128461_("State")).equals("Channeling")) {
			PermafrostBeastChannelingProcedure.execute(entity);
		}
		if ((entity.getPersistentData().m_128461_("State")).equals("Dash")) {
			PermafrostBeastDashAttackProcedure.execute(world, x, y, z, entity);
		}
	}
}
