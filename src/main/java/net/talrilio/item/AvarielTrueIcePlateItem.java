/*
 * Defines a plain crafting item with no behaviour beyond its properties (m_41487_(64) and
 * Rarity.COMMON). It appends three fixed tooltip lines after the superclass lines.
 */
package net.talrilio.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class AvarielTrueIcePlateItem extends Item {
	public AvarielTrueIcePlateItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The armor upgrade named in this text is not carried out by this class, which only
		// displays it.
		list.add(Component.m_237113_("§b- Ice Element Source -"));
		list.add(Component.m_237113_("§8A plate made by true ice processed by a legendary overworld smith"));
		list.add(Component.m_237113_("§8Used solely for upgrading §bTrue Icyllium armor §8to §bIce Seal armor"));
	}
}
