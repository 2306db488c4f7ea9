/*
 * Defines a hoe item from an anonymous Tier of fixed constants, passed with two numbers and fresh
 * Item.Properties to HoeItem.
 */
package net.talrilio.item;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class TrueIceHoeItem extends HoeItem {
	public TrueIceHoeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 1650;
			}

			public float m_6624_() {
				return 8.5f;
			}

			public float m_6631_() {
				// This is the one Tier value that varies among the True Ice tools, and it is 0f
				// here.
				return 0f;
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
		}, 0, -3f, new Item.Properties());
	}
}
