/*
 * Defines a stackable item with no use or hit behaviour of its own. Its only override appends
 * three fixed coloured text lines after the superclass's lines.
 */
package net.talrilio.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class SkyliteArrowItem extends Item {
	public SkyliteArrowItem() {
		// The same properties chain as the other plain items in this package: 64 and
		// Rarity.COMMON.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("\u00A76- Electrical -"));
		list.add(Component.m_237113_("\u00A78Deals \u00A761.5 Electrical Damage"));
		// This line is description only; nothing in this class ties the item to any bow.
		list.add(Component.m_237113_("\u00A78Used by Special Bows"));
	}
}
