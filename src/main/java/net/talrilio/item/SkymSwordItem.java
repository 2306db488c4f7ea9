/*
 * A sword with no overrides, relying on SwordItem and a constant anonymous Tier for all its
 * numbers.
 */
package net.talrilio.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class SkymSwordItem extends SwordItem {
	public SkymSwordItem() {
		// The trailing 3 and -2.4f are SwordItem's attack damage and attack speed modifiers,
		// matching the other -2.4f swords here.
		super(new Tier() {
			public int m_6609_() {
				return 80;
			}

			public float m_6624_() {
				return 2.6f;
			}

			public float m_6631_() {
				return 0.25f;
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
		}, 3, -2.4f, new Item.Properties());
	}
}
