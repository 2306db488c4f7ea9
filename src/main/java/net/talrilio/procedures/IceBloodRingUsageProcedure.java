/*
 * Applies the same fifth-of-the-gap healing as the inventory tick, but keeps the high mark in the
 * stack's own "HighHP" tag. When m_41773_ is 0 or less, a drop below the mark calls m_220157_ with
 * 60 and heals; otherwise the mark just follows current health and m_220157_ is called with -1.
 */
package net.talrilio.procedures;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class IceBloodRingUsageProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.m_41773_() <= 0) {
			if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) > (itemstack.m_41784_().m_128459_("HighHP"))) {
				itemstack.m_41784_().m_128347_("HighHP", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1));
			}
			if ((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21223_() : -1) < (itemstack.m_41784_().m_128459_("HighHP"))) {
				// If m_220157_ returns true, one item is removed with m_41774_(1) and m_41721_(0)
				// is applied; the heal below still runs afterwards.
				if (itemstack.m_220157_(60, RandomSource.m_216327_(), null)) {
					itemstack.m_41774_(1);
					itemstack.m_41721_(0);
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + ((itemstack.m_41784_().m_128459_("HighHP")) - (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1)) * 0.2));
				itemstack.m_41784_().m_128347_("HighHP", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1));
			}
		} else {
			// While m_41773_ is positive, the mark equals current health each call, so no gap is
			// owed when it returns to zero.
			itemstack.m_41784_().m_128347_("HighHP", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1));
			// a negative amount repairs the ring by one point
			if (itemstack.m_220157_(-1, RandomSource.m_216327_(), null)) {
				itemstack.m_41774_(1);
				itemstack.m_41721_(0);
			}
		}
	}
}
