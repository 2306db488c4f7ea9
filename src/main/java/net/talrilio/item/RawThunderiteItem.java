/*
 * A plain item with no overrides, configured only by the properties chain it passes to Item.
 */
package net.talrilio.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RawThunderiteItem extends Item {
	public RawThunderiteItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
