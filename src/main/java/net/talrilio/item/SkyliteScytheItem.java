/*
 * Defines a scythe built on SwordItem with a private anonymous Tier. After each hit, m_7579_ keeps
 * the parent's result and passes the level-side value from the hit entity, both entities and the
 * stack to SkyliteScyhoeEntitySwingsItemProcedure. Its m_7373_ override adds five fixed coloured
 * lines.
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
import net.talrilio.procedures.SkyliteScyhoeEntitySwingsItemProcedure;

public class SkyliteScytheItem extends SwordItem {
	public SkyliteScytheItem() {
		// Every Tier value is a constant; the trailing 3 and -2.65f are SwordItem's attack damage
		// and attack speed modifiers.
		super(new Tier() {
			public int m_6609_() {
				return 350;
			}

			public float m_6624_() {
				return 7f;
			}

			public float m_6631_() {
				return 0.5f;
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
		}, 3, -2.65f, new Item.Properties());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// Calling super first keeps the standard sword hit handling and lets the procedure run
		// afterwards.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// Unlike the narrower hit handlers in this package, this passes four values: what m_9236_
		// returns for the hit entity, the hit entity, the attacker and the stack. That lets the
		// procedure act on the attacker or the stack as well.
		SkyliteScyhoeEntitySwingsItemProcedure.execute(entity.m_9236_(), entity, sourceentity, itemstack);
		return retval;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("\u00A76- Electrical -"));
		// These lines are literal text that the procedure does not supply, so their numbers change
		// only when edited here.
		list.add(Component.m_237113_("\u00A72On Hit"));
		list.add(Component.m_237113_("\u00A78The scythe will do a Weak fast swing"));
		list.add(Component.m_237113_("\u00A76dealing 2 Electrical Damage"));
		list.add(Component.m_237113_("\u00A76125% Electrical Cooldown"));
	}
}
