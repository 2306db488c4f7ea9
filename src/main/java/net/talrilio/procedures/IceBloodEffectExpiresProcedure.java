/*
 * When the IceBlood effect ends, subtracts the entity's stored "IceBlood" amount from its health
 * through m_21153_, then zeroes that value so a repeat call takes nothing more.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class IceBloodEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A non-living entity skips the health change but still has IceBlood reset below.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - entity.getPersistentData().m_128459_("IceBlood")));
		{
			Entity _ent = entity;
			_ent.getPersistentData().m_128347_("IceBlood", 0);
		}
	}
}
