/*
 * Creates a hoe whose tier is an anonymous Tier of hard-coded constants, so every instance shares
 * the same values and nothing is computed at runtime.
 */
package net.talrilio.item;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class MendalumHoeItem extends HoeItem {

    public MendalumHoeItem() {
        // The 0 and -2.8f after the tier are HoeItem's attack damage and attack speed arguments;
        // the tier object is built once per constructor call.
        super(new Tier() {

            public int m_6609_() {
                return 65;
            }

            public float m_6624_() {
                return 3.5f;
            }

            public float m_6631_() {
                return -2;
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
        }, 0, -2.8f, new Item.Properties());
    }
}
