/*
 * Defines a sword whose inline Tier constants match those of the Arkhalis swords. Each struck
 * entity is handed to BaldrLivingEntityIsHitWithToolProcedure, and the item shows electrical lore
 * in its tooltip. Unlike the Arkhalis swords, its properties also call m_41486_().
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
import net.talrilio.procedures.BaldrLivingEntityIsHitWithToolProcedure;

public class BaldrRapierItem extends SwordItem {
	public BaldrRapierItem() {
		super(new Tier() {
			public int m_6609_() {
				return 3680;
			}

			public float m_6624_() {
				return 12f;
			}

			public float m_6631_() {
				return 2f;
			}

			@Override
			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 25;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -2.2f, new Item.Properties().m_41486_());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The super result is returned unchanged, and the procedure sees only the target.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		BaldrLivingEntityIsHitWithToolProcedure.execute(entity);
		return retval;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§6- Electrical -"));
		list.add(Component.m_237113_("§5- Master -"));
		list.add(Component.m_237113_("§8This weapon was wielded by 2 legendary creatures"));
		list.add(Component.m_237113_("§8One a champion. One a beast"));
		// The electrical damage figure is tooltip text; nothing here computes it.
		list.add(Component.m_237113_("§8Inflicts §68 Electrical Damage"));
	}
}
