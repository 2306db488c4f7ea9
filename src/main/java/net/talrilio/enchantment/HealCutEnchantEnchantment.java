/*
 * Declares a common weapon enchantment for the main-hand slot, whose m_6586_ override returns a
 * fixed 2.
 */
package net.talrilio.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class HealCutEnchantEnchantment extends Enchantment {
	public HealCutEnchantEnchantment() {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}

	@Override
	public int m_6586_() {
		return 2;
	}
}
