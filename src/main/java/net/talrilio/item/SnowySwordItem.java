/*
 * A SwordItem built on an anonymous Tier that returns fixed constants. After the inherited m_7579_
 * logic runs, it also hands the entity argument to SnowySwordLivingEntityIsHitWithToolProcedure.
 */
package net.talrilio.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.talrilio.procedures.SnowySwordLivingEntityIsHitWithToolProcedure;

public class SnowySwordItem extends SwordItem {
	public SnowySwordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 85;
			}

			public float m_6624_() {
				return 2.75f;
			}

			public float m_6631_() {
				return 0.5f;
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
		}, 3, -2.4f, new Item.Properties());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The inherited result is taken first and returned unchanged, so the procedure only adds
		// an effect and never alters what callers receive.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		SnowySwordLivingEntityIsHitWithToolProcedure.execute(entity);
		return retval;
	}
}
