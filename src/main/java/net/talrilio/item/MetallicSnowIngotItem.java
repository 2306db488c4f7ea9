/*
 * Declares a plain item with no behaviour, 64 for m_41487_ and COMMON rarity.
 */
package net.talrilio.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MetallicSnowIngotItem extends Item {
	public MetallicSnowIngotItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
