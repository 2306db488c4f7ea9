// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.crafting.Ingredient;

public class Items {
	public static final Item f_41852_ = new Item(new Item.Properties());
	public static final Item f_42412_ = new Item(new Item.Properties());
	private static final ArmorMaterial LEATHER = new ArmorMaterial() {
		@Override
		public int m_266425_(ArmorItem.Type type) {
			return new int[]{11, 16, 15, 13}[type.ordinal()] * 5;
		}

		@Override
		public int m_7366_(ArmorItem.Type type) {
			return new int[]{1, 3, 2, 1}[type.ordinal()];
		}

		@Override
		public int m_6646_() {
			return 15;
		}

		@Override
		public SoundEvent m_7344_() {
			return SoundEvents.f_271165_;
		}

		@Override
		public Ingredient m_6230_() {
			// Nothing repairs this leather material here, while the game repairs leather armour
			// with leather.
			return Ingredient.m_151265_();
		}

		@Override
		public String m_6082_() {
			return "leather";
		}

		@Override
		public float m_6651_() {
			return 0.0F;
		}

		@Override
		public float m_6649_() {
			return 0.0F;
		}
	};
	public static final Item f_42407_ = new ArmorItem(LEATHER, ArmorItem.Type.HELMET, new Item.Properties());
	public static final Item f_42408_ = new ArmorItem(LEATHER, ArmorItem.Type.CHESTPLATE, new Item.Properties());
	public static final Item f_42462_ = new ArmorItem(LEATHER, ArmorItem.Type.LEGGINGS, new Item.Properties());
	public static final Item f_42463_ = new ArmorItem(LEATHER, ArmorItem.Type.BOOTS, new Item.Properties());
}
