/*
 * Defines a sword whose stats come from an anonymous Tier built inside its constructor. Each call
 * of m_7579_ runs the SwordItem logic first and then hands the hit entity to
 * RedstonePoweredCopperSwordLivingEntityIsHitWithToolProcedure. Its m_7373_ override appends two
 * fixed coloured lines to the list after the superclass has filled it.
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
import net.talrilio.procedures.RedstonePoweredCopperSwordLivingEntityIsHitWithToolProcedure;

public class RedstonePoweredCopperSwordItem extends SwordItem {
	public RedstonePoweredCopperSwordItem() {
		// A fresh anonymous Tier is made for each construction and all six of its methods return
		// constants, so editing a value here affects this item alone; the 3 and -2.4f after it are
		// SwordItem's attack damage and attack speed modifiers.
		super(new Tier() {
			public int m_6609_() {
				return 180;
			}

			public float m_6624_() {
				return 5f;
			}

			public float m_6631_() {
				return 0f;
			}

			public int m_6604_() {
				return 2;
			}

			public int m_6601_() {
				return 15;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -2.4f, new Item.Properties());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// Super runs first and its result is kept, so the procedure adds to the parent's handling
		// without changing what the caller gets back.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// Only the hit entity is passed on; the attacking sourceentity and the stack never reach
		// the procedure.
		RedstonePoweredCopperSwordLivingEntityIsHitWithToolProcedure.execute(entity);
		return retval;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("\u00A76- Electrical -"));
		list.add(Component.m_237113_("\u00A78Deals \u00A761.5 Electrical Damage"));
	}
}
