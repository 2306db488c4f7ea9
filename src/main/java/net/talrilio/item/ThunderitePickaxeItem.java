/*
 * Defines a pickaxe item by passing an anonymous Tier of fixed constants, two numbers and fresh
 * Item.Properties to the PickaxeItem constructor.
 */
package net.talrilio.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class ThunderitePickaxeItem extends PickaxeItem {
	public ThunderitePickaxeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 1200;
			}

			public float m_6624_() {
				return 9f;
			}

			public float m_6631_() {
				// Every value in this Tier is shared with the other Thunderite tools except this
				// one, which is 3.25f here.
				return 3.25f;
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
		}, 1, -2.6f, new Item.Properties());
	}
}
