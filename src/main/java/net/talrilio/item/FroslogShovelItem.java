/*
 * Declares a shovel built on an inline tier of fixed constants and no extra behaviour.
 */
package net.talrilio.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class FroslogShovelItem extends ShovelItem {
	public FroslogShovelItem() {
		// The tier matches the other Froslog tools (85, 2.75f, 0.5f, 0, 12). The shovel passes 1f
		// as its damage modifier and -3f as its attack-speed modifier.
		super(new Tier() {
			public int m_6609_() {
				return 85;
			}

			public float m_6624_() {
				return 2.75f;
			}

			public float m_6631_() {
				return 0.5f;
			}

			public int m_6604_() {
				return 0;
			}

			public int m_6601_() {
				return 12;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 1f, -3f, new Item.Properties());
	}
}
