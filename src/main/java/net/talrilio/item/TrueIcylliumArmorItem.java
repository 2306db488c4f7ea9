/*
 * Defines one abstract armor item whose material is an anonymous ArmorMaterial, with four nested
 * subclasses for helmet, chestplate, leggings and boots. Each subclass fixes its ArmorItem.Type,
 * appends constant tooltip lines and returns a fixed texture path. Only the chestplate and the
 * boots add per-tick behaviour, and each forwards to its own procedure. The material's per-piece
 * numbers come from one four-entry table, indexed by a value derived from the type.
 */
package net.talrilio.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.talrilio.procedures.TrueIcylliumArmorBodyTickEventProcedure;
import net.talrilio.procedures.TrueIcylliumArmorBootsTickEventProcedure;

public abstract class TrueIcylliumArmorItem extends ArmorItem {
	public TrueIcylliumArmorItem(ArmorItem.Type type, Item.Properties properties) {
		// A new material object is built for each piece, so the four pieces do not share one
		// instance, though all return the same values.
		super(new ArmorMaterial() {
			public int m_266425_(ArmorItem.Type type) {
				// A new array is built per call and indexed by a value derived from the type,
				// which must lie from 0 to 3 or the lookup throws ArrayIndexOutOfBoundsException.
				// For example, index 0 gives 13 * 45 = 585, and index 2 gives 16 * 45 = 720.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 45;
			}

			public int m_7366_(ArmorItem.Type type) {
				// This uses the same index as the method above but has no multiplier, so index 0
				// gives 3 and index 2 gives 8.
				return new int[]{3, 7, 8, 4}[type.m_266308_().m_20749_()];
			}

			public int m_6646_() {
				return 18;
			}

			public SoundEvent m_7344_() {
				return SoundEvents.f_271165_;
			}

			public Ingredient m_6230_() {
				return Ingredient.m_151265_();
			}

			public String m_6082_() {
				// This name is a fixed string shared by all four pieces.
				return "true_icyllium_armor";
			}

			public float m_6651_() {
				return 2.2f;
			}

			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	/**
	 * Helmet adds tooltip lines and a texture but no tick override, so wearing it runs only the
	 * base ArmorItem behaviour.
	 */
	public static class Helmet extends TrueIcylliumArmorItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
			super.m_7373_(itemstack, world, list, flag);
			list.add(Component.m_237113_("§b- Ice -"));
			list.add(Component.m_237113_("§8Increases §bIce defence §8by §b1.5"));
			list.add(Component.m_237113_("§8Decreases §4Fire defence §8by §40.25"));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// Helmet, chestplate and boots return layer_1; only the leggings return layer_2.
			return "tfd:textures/models/armor/true_icyllium__layer_1.png";
		}
	}

	public static class Chestplate extends TrueIcylliumArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
			super.m_7373_(itemstack, world, list, flag);
			list.add(Component.m_237113_("§b- Ice -"));
			list.add(Component.m_237113_("§8Increases §bIce defence §8by §b2.5"));
			list.add(Component.m_237113_("§8Decreases §4Fire defence §8by §40.5"));
			list.add(Component.m_237113_("§bFull set:"));
			// The full-set effect appears only in this text. This class's chestplate tick just
			// forwards the player and the stack.
			list.add(Component.m_237113_("§bStores all ice damage deflected and lets you expel it as a massive ice barrage (damages user)"));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "tfd:textures/models/armor/true_icyllium__layer_1.png";
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			// The procedure receives the wearer and this stack but not the world.
			TrueIcylliumArmorBodyTickEventProcedure.execute(entity, itemstack);
		}
	}

	public static class Leggings extends TrueIcylliumArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}

		@Override
		public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
			super.m_7373_(itemstack, world, list, flag);
			list.add(Component.m_237113_("§b- Ice -"));
			list.add(Component.m_237113_("§8Increases §bIce defence §8by §b1.85"));
			list.add(Component.m_237113_("§8Decreases §4Fire defence §8by §40.4"));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// This is the only piece using layer_2, so changing its path affects the leggings
			// alone.
			return "tfd:textures/models/armor/true_icyllium__layer_2.png";
		}
	}

	public static class Boots extends TrueIcylliumArmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}

		@Override
		public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
			super.m_7373_(itemstack, world, list, flag);
			list.add(Component.m_237113_("§b- Ice -"));
			list.add(Component.m_237113_("§8Increases §bIce defence §8by §b1"));
			list.add(Component.m_237113_("§8Decreases §4Fire defence §8by §40.3"));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "tfd:textures/models/armor/true_icyllium__layer_1.png";
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			// The procedure receives the world, three values read from the wearer at this tick,
			// and the wearer itself. The stack is not passed.
			TrueIcylliumArmorBootsTickEventProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		}
	}
}
