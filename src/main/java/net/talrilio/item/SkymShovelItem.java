/*
 * A shovel without overrides, its numbers set by a constant anonymous Tier plus ShovelItem's
 * damage and speed arguments.
 */
package net.talrilio.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class SkymShovelItem extends ShovelItem {
	public SkymShovelItem() {
		// The trailing 1f and -3f are ShovelItem's attack damage and attack speed modifiers for
		// this item only.
		super(new Tier() {
			public int m_6609_() {
				return 80;
			}

			public float m_6624_() {
				return 2.6f;
			}

			public float m_6631_() {
				return -0.75f;
			}

			public int m_6604_() {
				return 0;
			}

			public int m_6601_() {
				return 16;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 1f, -3f, new Item.Properties());
	}
}
