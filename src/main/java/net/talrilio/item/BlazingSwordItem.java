/*
 * Defines a fire sword with its own inline Tier constants (480, 7f, -1f, 2, 13) and the m_41486_()
 * property, like the Baldr rapier. Each struck entity is handed to
 * BlazingSwordLivingEntityIsHitWithToolProcedure, and the item adds fire lore to its tooltip.
 */
package net.talrilio.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.talrilio.procedures.BlazingSwordLivingEntityIsHitWithToolProcedure;

public class BlazingSwordItem extends SwordItem {
	public BlazingSwordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 480;
			}

			public float m_6624_() {
				return 7f;
			}

			public float m_6631_() {
				return -1f;
			}

			@Override
			public int m_6604_() {
				return 2;
			}

			public int m_6601_() {
				return 13;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -2.4f, new Item.Properties().m_41486_());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The procedure runs after super and cannot change the returned result.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		BlazingSwordLivingEntityIsHitWithToolProcedure.execute(entity);
		return retval;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§4- Fire -"));
		// The fire damage figure is tooltip text only and is not derived from the Tier.
		list.add(Component.m_237113_("§8Deals §442.5 Fire Damage"));
	}
}
