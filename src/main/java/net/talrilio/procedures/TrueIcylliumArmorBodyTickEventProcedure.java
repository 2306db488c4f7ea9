/*
 * Each tick, adds ice damage marked as deflected on the wearer to a running "stored" total on the
 * given item stack. This happens only while true icyllium boots, leggings and helmet are worn. A
 * server-side player holding no core staff sees the total on the action bar. The deflected value
 * is then cleared, so the same damage is not added again on the next tick.
 */
package net.talrilio.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.talrilio.init.TfdModItems;

public class TrueIcylliumArmorBodyTickEventProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("deflected_ice_damage") > 0) {
			// A non-living entity is compared through the empty stack, whose item matches none of
			// these, so nothing is banked.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41720_() == TfdModItems.TRUE_ICYLLIUM_ARMOR_BOOTS.get()
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41720_() == TfdModItems.TRUE_ICYLLIUM_ARMOR_LEGGINGS.get()
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() == TfdModItems.TRUE_ICYLLIUM_ARMOR_HELMET.get())) {
				// The tag is created if absent, and a missing "stored" key reads as 0, so the
				// first deflection starts the total from zero.
				itemstack.m_41784_().m_128347_("stored", (itemstack.m_41784_().m_128459_("stored") + entity.getPersistentData().m_128459_("deflected_ice_damage")));
				// Both figures are rounded to whole numbers, and true sends the text to the action
				// bar. Example: stored 75 shows Stored Damage: 10 (75/7.5) and Self Damage:2
				// (75/35 = 2.14).
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != TfdModItems.CORE_STAFF.get()
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() != TfdModItems.CORE_STAFF.get() && entity instanceof Player player && !player.m_9236_().m_5776_())
					player.m_5661_(Component.m_237113_("§bStored Damage: " + Math.round((itemstack.m_41784_().m_128459_("stored")) / 7.5) + " §bSelf Damage:" + Math.round((itemstack.m_41784_().m_128459_("stored")) / 35)), true);
			}
			// Cleared outside the armor check, so damage deflected while the set is incomplete is
			// dropped, not banked.
			entity.getPersistentData().m_128347_("deflected_ice_damage", 0);
		}
	}
}
