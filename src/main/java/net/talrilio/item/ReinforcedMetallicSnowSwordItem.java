/*
 * Defines a sword built on its own anonymous Tier that, after the normal SwordItem hit handling,
 * passes the hit entity to ReinforcedMetallicSnowSwordLivingEntityIsHitWithToolProcedure. Its
 * m_7373_ override adds four fixed coloured lines after whatever the superclass put into the list.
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
import net.talrilio.procedures.ReinforcedMetallicSnowSwordLivingEntityIsHitWithToolProcedure;

public class ReinforcedMetallicSnowSwordItem extends SwordItem {
	public ReinforcedMetallicSnowSwordItem() {
		// All Tier values are constants local to this item. The trailing 3 and -2.5f are
		// SwordItem's attack damage and attack speed modifiers, giving a slightly slower swing
		// than the -2.4f swords in this package.
		super(new Tier() {
			public int m_6609_() {
				return 325;
			}

			public float m_6624_() {
				return 8f;
			}

			public float m_6631_() {
				return 2f;
			}

			public int m_6604_() {
				return 1;
			}

			public int m_6601_() {
				return 2;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -2.5f, new Item.Properties());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The parent's boolean is computed before the procedure runs and returned unchanged, so
		// the extra effect never alters the caller's result.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// The procedure receives only the entity that was hit, not the attacker or the stack.
		ReinforcedMetallicSnowSwordLivingEntityIsHitWithToolProcedure.execute(entity);
		return retval;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The colour code resets at the start of every list entry, so each line sets its own
		// colours.
		list.add(Component.m_237113_("\u00A7b- Ice -"));
		list.add(Component.m_237113_("\u00A78Deals \u00A7b2.5 Ice Damage"));
		// One sentence is split across this entry and the next, so each half shows on its own line
		// and the two must stay together and in this order.
		list.add(Component.m_237113_("\u00A78For every \u00A7f4 Physical Defence"));
		list.add(Component.m_237113_("\u00A78Deals \u00A7f1 True Damage"));
	}
}
