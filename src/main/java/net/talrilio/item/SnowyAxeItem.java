/*
 * Defines an axe built on a constant anonymous Tier. Its one override lets AxeItem process a hit
 * first, then passes the hit entity to SnowyAxeLivingEntityIsHitWithToolProcedure and returns the
 * parent's result unchanged.
 */
package net.talrilio.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.talrilio.procedures.SnowyAxeLivingEntityIsHitWithToolProcedure;

public class SnowyAxeItem extends AxeItem {
	public SnowyAxeItem() {
		// The trailing 1f and -3.2f are AxeItem's attack damage and attack speed modifiers.
		super(new Tier() {
			public int m_6609_() {
				return 85;
			}

			public float m_6624_() {
				return 2.75f;
			}

			public float m_6631_() {
				return 5.5f;
			}

			public int m_6604_() {
				return 0;
			}

			public int m_6601_() {
				return 12;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 1f, -3.2f, new Item.Properties());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The parent's boolean is stored first so that the procedure's side effects cannot change
		// the returned value.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// Only the target entity is passed; the attacker and the stack do not reach the procedure.
		SnowyAxeLivingEntityIsHitWithToolProcedure.execute(entity);
		return retval;
	}
}
