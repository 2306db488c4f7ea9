/*
 * Declares a 64-stack item that implements Curios ICurioItem and overrides none of its methods.
 */
package net.talrilio.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class SacredIronBraceletItem extends Item implements ICurioItem {
	public SacredIronBraceletItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
