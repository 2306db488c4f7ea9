/*
 * Defines an axe item by handing the AxeItem constructor an anonymous Tier of six fixed values,
 * two numbers and fresh Item.Properties. The other Thunderite tools in this package repeat the
 * same Tier values except the third float.
 */
package net.talrilio.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class ThunderiteAxeItem extends AxeItem {
	public ThunderiteAxeItem() {
		// Each constructor call builds its own Tier object, so instances never share it, though
		// every one reports identical constants.
		super(new Tier() {
			public int m_6609_() {
				return 1200;
			}

			public float m_6624_() {
				return 9f;
			}

			public float m_6631_() {
				return 7.25f;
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
		}, 1f, -2.65f, new Item.Properties());
	}
}
