/*
 * Defines an axe item from an anonymous Tier of fixed constants, passed with two numbers and fresh
 * Item.Properties to AxeItem.
 */
package net.talrilio.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class TrueIceAxeItem extends AxeItem {
	public TrueIceAxeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 1650;
			}

			public float m_6624_() {
				return 8.5f;
			}

			public float m_6631_() {
				// The True Ice tools share every Tier value except this third float, which is 8f
				// for the axe.
				return 8f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 19;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 1f, -3f, new Item.Properties());
	}
}
