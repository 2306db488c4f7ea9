/*
 * Declares a common armour enchantment covering the head, chest, legs and feet slots, whose
 * m_6586_ override returns a fixed 4.
 */
package net.talrilio.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class FreezeResistanceEnchantment extends Enchantment {
	public FreezeResistanceEnchantment() {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.ARMOR, new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET});
	}

	@Override
	public int m_6586_() {
		return 4;
	}
}
