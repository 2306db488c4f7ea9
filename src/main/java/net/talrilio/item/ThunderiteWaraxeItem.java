/*
 * Defines a sword-type item with a fixed-value Tier, a hit hook and a fixed tooltip. When the item
 * hits a living entity, the base SwordItem handling runs first. The struck entity is then passed
 * to ThunderiteWaraxeLivingEntityIsHitWithToolProcedure, and the base result is returned
 * unchanged.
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
import net.talrilio.procedures.ThunderiteWaraxeLivingEntityIsHitWithToolProcedure;

public class ThunderiteWaraxeItem extends SwordItem {
	public ThunderiteWaraxeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 1200;
			}

			public float m_6624_() {
				return 9f;
			}

			public float m_6631_() {
				return 4.25f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 20;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -2.95f, new Item.Properties());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The base result is stored before the procedure runs, so the procedure cannot change what
		// this method returns.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// Only the struck entity is passed on. The attacker and the stack are not available to the
		// procedure.
		ThunderiteWaraxeLivingEntityIsHitWithToolProcedure.execute(entity);
		return retval;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The tooltip is constant text, not derived from the procedure, so changing either one
		// does not update the other.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§6- Electrical -"));
		list.add(Component.m_237113_("§8Deals §65 Electrical damage"));
	}
}
