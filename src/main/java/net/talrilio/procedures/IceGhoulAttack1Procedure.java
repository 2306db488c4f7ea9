/*
 * Returns true only when a living entity's main-hand item is ICE_RAY_CAST; a null or non-living
 * entity returns false.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.talrilio.init.TfdModItems;

public class IceGhoulAttack1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == TfdModItems.ICE_RAY_CAST.get()) {
			return true;
		}
		return false;
	}
}
