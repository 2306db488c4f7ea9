/*
 * Defines a shovel whose anonymous Tier supplies constant stats. Its one override lets ShovelItem
 * handle a hit first, then hands the hit entity to SkyliteShovelLivingEntityIsHitWithToolProcedure
 * and returns the parent's result.
 */
package net.talrilio.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.talrilio.procedures.SkyliteShovelLivingEntityIsHitWithToolProcedure;

public class SkyliteShovelItem extends ShovelItem {
	public SkyliteShovelItem() {
		// The 1f and -2.65f after the Tier are ShovelItem's attack damage and attack speed
		// modifiers.
		super(new Tier() {
			public int m_6609_() {
				return 300;
			}

			public float m_6624_() {
				return 7f;
			}

			public float m_6631_() {
				return -0.65f;
			}

			public int m_6604_() {
				return 2;
			}

			public int m_6601_() {
				return 16;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 1f, -2.65f, new Item.Properties());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The parent's return value is captured before the procedure runs so the procedure cannot
		// change it.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// Only the hit entity is handed over; the attacker and stack are dropped.
		SkyliteShovelLivingEntityIsHitWithToolProcedure.execute(entity);
		return retval;
	}
}
