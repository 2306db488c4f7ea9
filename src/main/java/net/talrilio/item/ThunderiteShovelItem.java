/*
 * Defines a shovel item by passing an anonymous Tier of fixed constants, two numbers and fresh
 * Item.Properties to the ShovelItem constructor.
 */
package net.talrilio.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class ThunderiteShovelItem extends ShovelItem {
	public ThunderiteShovelItem() {
		super(new Tier() {
			public int m_6609_() {
				return 1200;
			}

			public float m_6624_() {
				return 9f;
			}

			public float m_6631_() {
				// This is the only Tier value that sets the Thunderite tools apart; the shovel and
				// the hoe both use 1.5f.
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
		}, 1f, -2.6f, new Item.Properties());
	}
}
