/*
 * Builds a "Health N" label. N is the entity's m_21233_ value scaled up by 4 percent for each
 * level of Enchantments.f_44965_ found across six equipment stacks.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;

public class HPDefenceReturn2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String TheText = "";
		double protection = 0;
		// Levels are summed over the m_21205_ and m_21206_ stacks and the feet, legs, chest and
		// head slots; a non-living entity uses the empty stack, which adds 0.
		protection = protection + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.getEnchantmentLevel(Enchantments.f_44965_));
		protection = protection + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
				.getEnchantmentLevel(Enchantments.f_44965_));
		protection = protection + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
				.getEnchantmentLevel(Enchantments.f_44965_));
		protection = protection + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
				.getEnchantmentLevel(Enchantments.f_44965_));
		protection = protection + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
				.getEnchantmentLevel(Enchantments.f_44965_));
		protection = protection + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.getEnchantmentLevel(Enchantments.f_44965_));
		// Example: value 20 with total level 5 gives 20 × 1.2 = 24; a non-living entity gives -1 ×
		// 1, shown as Health -1.
		TheText = "Health " + Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * (protection * 4 * 0.01 + 1));
		return TheText;
	}
}
