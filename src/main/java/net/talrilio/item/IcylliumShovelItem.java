/*
 * Creates a shovel whose tier is an anonymous Tier of hard-coded constants, so every instance
 * shares the same values and nothing is computed at runtime.
 */
package net.talrilio.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class IcylliumShovelItem extends ShovelItem {

    public IcylliumShovelItem() {
        // The 1f and -3f after the tier are ShovelItem's attack damage and attack speed arguments;
        // the tier object is built once per constructor call.
        super(new Tier() {

            public int m_6609_() {
                return 450;
            }

            public float m_6624_() {
                return 7f;
            }

            public float m_6631_() {
                return 0f;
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
        }, 1f, -3f, new Item.Properties());
    }
}
