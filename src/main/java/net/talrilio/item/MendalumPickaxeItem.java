/*
 * Creates a pickaxe whose tier is an anonymous Tier of hard-coded constants, so every instance
 * shares the same values and nothing is computed at runtime.
 */
package net.talrilio.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class MendalumPickaxeItem extends PickaxeItem {

    public MendalumPickaxeItem() {
        // The 1 and -2.6f after the tier are PickaxeItem's base attack damage and attack speed
        // arguments; the tier object is built once per constructor call.
        super(new Tier() {

            public int m_6609_() {
                return 65;
            }

            public float m_6624_() {
                return 3.5f;
            }

            public float m_6631_() {
                return -0.5f;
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
        }, 1, -2.6f, new Item.Properties());
    }
}
