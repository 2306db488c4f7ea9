/*
 * An axe with no overrides, configured entirely by the constant-valued anonymous Tier and
 * AxeItem's damage and speed arguments.
 */
package net.talrilio.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class SkymAxeItem extends AxeItem {
	public SkymAxeItem() {
		// The 1f and -3.2f after the Tier are AxeItem's attack damage and attack speed modifiers.
		super(new Tier() {
			public int m_6609_() {
				return 80;
			}

			public float m_6624_() {
				return 2.6f;
			}

			public float m_6631_() {
				return 5.25f;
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
		}, 1f, -3.2f, new Item.Properties());
	}
}
