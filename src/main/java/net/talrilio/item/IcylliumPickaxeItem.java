/*
 * Creates a pickaxe whose tier is an anonymous Tier returning fixed constants, so every instance
 * shares the same values and nothing is read from configuration.
 */
package net.talrilio.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class IcylliumPickaxeItem extends PickaxeItem {

    public IcylliumPickaxeItem() {
        // The 1 and -2.8f after the tier are PickaxeItem's base attack damage and attack speed
        // arguments; the tier object is built once per constructor call.
        super(new Tier() {

            public int m_6609_() {
                return 450;
            }

            public float m_6624_() {
                return 7f;
            }

            public float m_6631_() {
                return 2.5f;
            }

            public int m_6604_() {
                return 2;
            }

            public int m_6601_() {
                return 18;
            }

            public Ingredient m_6282_() {
                return Ingredient.m_151265_();
            }
        }, 1, -2.8f, new Item.Properties());
    }
}
