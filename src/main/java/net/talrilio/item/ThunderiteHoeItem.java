/*
 * Defines a hoe item by passing an anonymous Tier of fixed values, two numbers and fresh
 * Item.Properties to the HoeItem constructor.
 */
package net.talrilio.item;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class ThunderiteHoeItem extends HoeItem {
	public ThunderiteHoeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 1200;
			}

			public float m_6624_() {
				return 9f;
			}

			// This is 1.5f, as in the shovel's Tier. It is the only Tier value that differs among
			// the Thunderite tools.
			public float m_6631_() {
				return 1.5f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 20;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 0, -2.6f, new Item.Properties());
	}
}
