/*
 * Defines an item that also implements the Curios ICurioItem interface but overrides none of its
 * methods, so it relies on the interface's default behaviour. Otherwise it only sets its
 * properties and adds ice lore to its tooltip.
 */
package net.talrilio.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class BlizzardNecklaceItem extends Item implements ICurioItem {
	public BlizzardNecklaceItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§b- Ice -"));
		// The defence changes, blizzard notice and temperature hint described in these lines are
		// text only; nothing in this class changes defence or reports weather.
		list.add(Component.m_237113_("§8Increases §bIce Defence §8by §b1.35"));
		list.add(Component.m_237113_("§8decreases §4Fire Defence §8by §440.2"));
		list.add(Component.m_237113_("§8Tells you whenever a blizzard is on"));
		list.add(Component.m_237113_("§8Helps to tell whenever your §btemperature §8is decending or not"));
	}
}
