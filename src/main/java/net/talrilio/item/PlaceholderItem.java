/*
 * Defines a basic item that only sets its properties, passing 64 and Rarity.COMMON, with no
 * behaviour of its own.
 */
package net.talrilio.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PlaceholderItem extends Item {

    public PlaceholderItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }
}
