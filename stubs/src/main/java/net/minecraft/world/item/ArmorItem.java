// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
	private final Type type;
	private final int defense;
	private final float toughness;
	private final float knockbackResistance;
	private final ArmorMaterial material;

	/**
	 * Unlike Minecraft, which also builds attribute modifiers from these values and registers a
	 * dispenser behaviour, this stub only stores them.
	 */
	public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
		super(properties.m_41499_(material.m_266425_(type)));
		this.material = material;
		this.type = type;
		this.defense = material.m_7366_(type);
		this.toughness = material.m_6651_();
		this.knockbackResistance = material.m_6649_();
	}

	public Type m_266204_() {
		return type;
	}

	public EquipmentSlot m_40402_() {
		return type.m_266308_();
	}

	public ArmorMaterial m_40401_() {
		return material;
	}

	public int m_40404_() {
		return defense;
	}

	public float m_40405_() {
		return toughness;
	}

	public enum Type {
		HELMET(EquipmentSlot.HEAD, "helmet"), CHESTPLATE(EquipmentSlot.CHEST, "chestplate"), LEGGINGS(EquipmentSlot.LEGS, "leggings"), BOOTS(EquipmentSlot.FEET, "boots");

		private final EquipmentSlot slot;
		private final String name;

		Type(EquipmentSlot slot, String name) {
			this.slot = slot;
			this.name = name;
		}

		public EquipmentSlot m_266308_() {
			return slot;
		}

		public String m_266355_() {
			return name;
		}
	}
}
