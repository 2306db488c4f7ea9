/*
 * Defines a plain stackable item with fixed properties whose only behaviour of its own is four
 * extra lines appended to its tooltip.
 */
package net.talrilio.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ThunderiteIngotItem extends Item {
	public ThunderiteIngotItem() {
		// The builder calls chain, so the 64 and Rarity.COMMON end up on the same Properties
		// object handed to Item.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Super runs first, so any lines the base class adds appear above these. The § prefixes
		// are Minecraft colour codes that style the text after them.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§6- Electrical Element Source -"));
		list.add(Component.m_237113_("§8Looks like butter"));
		list.add(Component.m_237113_("§8what is butter?"));
		list.add(Component.m_237113_("§8you will never know"));
	}
}
