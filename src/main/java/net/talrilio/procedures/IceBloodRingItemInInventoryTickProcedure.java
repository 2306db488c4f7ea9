/*
 * Tracks the highest health seen in the persistent "HighHP" value; when health falls below it, a
 * fifth of the gap is restored and HighHP drops to the new health.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class IceBloodRingItemInInventoryTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) > entity.getPersistentData().m_128459_("HighHP")) {
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("HighHP", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1));
			}
		}
		// At zero health or less (a non-living entity reads as -1), the mark resets to 0, so
		// tracking starts over.
		if ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21223_() : -1) > 0) {
			// heal back a fifth of the health lost since the highest recorded value
			if ((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21223_() : -1) < entity.getPersistentData().m_128459_("HighHP")) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + ((entity.getPersistentData().m_128459_("HighHP")) - (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1)) * 0.2));
				{
					Entity _ent = entity;
					// The mark follows the health after healing, so the next drop is measured from
					// there: HighHP 20 and health 10 give health 12 and HighHP 12.
					_ent.getPersistentData().m_128347_("HighHP", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1));
				}
			}
		} else {
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("HighHP", 0);
			}
		}
	}
}
