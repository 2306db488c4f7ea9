// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

/**
 * Unlike Minecraft's enchantment subclasses, these instances override only the maximum level and
 * carry no cost or compatibility rules.
 */
public class Enchantments {
	private static final EquipmentSlot[] ARMOR_SLOTS = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
	public static final Enchantment f_44965_ = new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.ARMOR, ARMOR_SLOTS) {
		@Override
		public int m_6586_() {
			return 4;
		}
	};
	public static final Enchantment f_44966_ = new Enchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.ARMOR, ARMOR_SLOTS) {
		@Override
		public int m_6586_() {
			return 4;
		}
	};
	public static final Enchantment f_44981_ = new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND}) {
		@Override
		public int m_6586_() {
			return 2;
		}
	};
	public static final Enchantment f_44990_ = new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.BOW, new EquipmentSlot[]{EquipmentSlot.MAINHAND}) {
	};
}
