/*
 * Defines a plain item that differs from the default Item only in its properties, m_41487_(64) and
 * Rarity.COMMON. It adds three fixed lore lines to the tooltip.
 */
package net.talrilio.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class AvarielTrueIcePlateScrapItem extends Item {
	public AvarielTrueIcePlateScrapItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The text speaks of a drop during a fight, but nothing in this class makes the item drop.
		list.add(Component.m_237113_("§8Scrap used to make the Ice Seal armor that retained the Permafrost Champion"));
		list.add(Component.m_237113_("§8dropped when his armor broke mid fight"));
		list.add(Component.m_237113_("§8Original smith remains unknown"));
	}
}
