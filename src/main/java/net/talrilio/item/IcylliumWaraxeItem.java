/*
 * Waraxe that extends SwordItem rather than AxeItem. It reuses the Icyllium Tier numbers in a
 * fresh anonymous instance and adds a hit hook that forwards the target to a procedure.
 */
package net.talrilio.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.talrilio.procedures.IcylliumWaraxeLivingEntityIsHitWithToolProcedure;

public class IcylliumWaraxeItem extends SwordItem {
	public IcylliumWaraxeItem() {
		// Uses 3 and -2.95f after the Tier, compared with the sword's 3 and -2.4f.
		super(new Tier() {
			public int m_6609_() {
				return 450;
			}

			public float m_6624_() {
				return 7f;
			}

			public float m_6631_() {
				return 2.5f;
			}

			public int m_6604_() {
				return 2;
			}

			public int m_6601_() {
				return 18;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -2.95f, new Item.Properties());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// Super runs first. Only the hit entity goes to the procedure, and the boolean from super
		// is returned as is.
		IcylliumWaraxeLivingEntityIsHitWithToolProcedure.execute(entity);
		return retval;
	}
}
