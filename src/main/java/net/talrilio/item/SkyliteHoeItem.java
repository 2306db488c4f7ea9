/*
 * Builds a HoeItem on the same anonymous Tier values as SkyliteAxeItem, 300, 7, -0.65, 2 and 16
 * with Ingredient.m_151265_, passing 0 and -3f.
 */
package net.talrilio.item;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class SkyliteHoeItem extends HoeItem {
	public SkyliteHoeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 300;
			}

			public float m_6624_() {
				return 7f;
			}

			public float m_6631_() {
				return -0.65f;
			}

			public int m_6604_() {
				return 2;
			}

			public int m_6601_() {
				return 16;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 0, -3f, new Item.Properties());
	}
}
