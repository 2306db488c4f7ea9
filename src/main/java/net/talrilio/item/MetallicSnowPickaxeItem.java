/*
 * Builds a PickaxeItem on an anonymous Tier whose getters return the constants 325, 8, 2, 1 and 2
 * and the Ingredient from Ingredient.m_151265_, passing 1 and -2.8 to the pickaxe constructor.
 */
package net.talrilio.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class MetallicSnowPickaxeItem extends PickaxeItem {
	public MetallicSnowPickaxeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 325;
			}

			public float m_6624_() {
				return 8f;
			}

			public float m_6631_() {
				return 2f;
			}

			public int m_6604_() {
				return 1;
			}

			public int m_6601_() {
				return 2;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 1, -2.8f, new Item.Properties());
	}
}
