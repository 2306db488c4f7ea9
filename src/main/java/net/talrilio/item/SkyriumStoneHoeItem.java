/*
 * A hoe without overrides whose stats come from a constant anonymous Tier and HoeItem's
 * constructor arguments.
 */
package net.talrilio.item;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class SkyriumStoneHoeItem extends HoeItem {
	public SkyriumStoneHoeItem() {
		// The trailing 0 and -3f are HoeItem's attack damage and attack speed modifiers; each
		// construction creates its own Tier.
		super(new Tier() {
			public int m_6609_() {
				return 180;
			}

			public float m_6624_() {
				return 4.5f;
			}

			public float m_6631_() {
				return -0.75f;
			}

			public int m_6604_() {
				return 1;
			}

			public int m_6601_() {
				return 8;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 0, -3f, new Item.Properties());
	}
}
