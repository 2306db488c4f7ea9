/*
 * Abstract armor base for four nested slot classes. Each constructor creates a fresh anonymous
 * ArmorMaterial named light_skylite, whose per-type values come from fixed four-entry arrays. On
 * the client the humanoid model is replaced by one built from Modellight_skylite_armor. Subclasses
 * only pick the ArmorItem.Type. Neither the material nor the model is cached: each item gets its
 * own material and each model request builds a new model.
 */
package net.talrilio.item;

import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.talrilio.client.model.Modellight_skylite_armor;

public abstract class LightSkyliteItem extends ArmorItem {
	public LightSkyliteItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			public int m_266425_(ArmorItem.Type type) {
				// The index from type.m_266308_().m_20749_() must lie in 0 to 3, or the array
				// access throws. For example, index 0 gives 13 * 15 = 195 and index 3 gives 11 *
				// 15 = 165.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 15;
			}

			public int m_7366_(ArmorItem.Type type) {
				// Uses the same index without scaling: 2, 5, 6 or 2, so index 2 returns 6.
				return new int[]{2, 5, 6, 2}[type.m_266308_().m_20749_()];
			}

			public int m_6646_() {
				return 9;
			}

			public SoundEvent m_7344_() {
				return SoundEvents.f_271165_;
			}

			public Ingredient m_6230_() {
				return Ingredient.m_151265_();
			}

			public String m_6082_() {
				return "light_skylite";
			}

			public float m_6651_() {
				return 0f;
			}

			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
				// The model and an empty part are rebuilt on every call, and defaultModel is
				// ignored.
				ModelPart root = new Modellight_skylite_armor<>(Minecraft.m_91087_().m_167973_().m_171103_(Modellight_skylite_armor.LAYER_LOCATION)).root;
				ModelPart empty = new ModelPart(Collections.emptyList(), Collections.emptyMap());
				// The root goes to at most one part: head for HEAD, body for CHEST or LEGS, and
				// right_leg for FEET. Every remaining part is empty, and any other slot gets only
				// empty parts. Map.of throws on duplicate keys, so part names must stay distinct.
				return new HumanoidModel<>(new ModelPart(Collections.emptyList(), Map.of("head", slot == EquipmentSlot.HEAD ? root : empty, "hat", empty, "body", slot == EquipmentSlot.CHEST || slot == EquipmentSlot.LEGS ? root : empty,
						"right_arm", empty, "left_arm", empty, "right_leg", slot == EquipmentSlot.FEET ? root : empty, "left_leg", empty)));
			}
		});
	}

	/**
	 * The nested classes only fix the ArmorItem.Type and pass new default properties.
	 */
	public static class Helmet extends LightSkyliteItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends LightSkyliteItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends LightSkyliteItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends LightSkyliteItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
