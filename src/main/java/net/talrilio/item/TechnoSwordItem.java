/*
 * Defines a sword with a constant anonymous Tier and a fast attack speed modifier. After SwordItem
 * handles a hit, m_7579_ gives the hit entity to TechnoSwordLivingEntityIsHitWithToolProcedure and
 * returns the parent's result. Its m_7373_ override appends two fixed coloured lines.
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
import net.talrilio.procedures.TechnoSwordLivingEntityIsHitWithToolProcedure;

public class TechnoSwordItem extends SwordItem {
	public TechnoSwordItem() {
		// The trailing 3 and -1.7f are SwordItem's attack damage and attack speed modifiers; -1.7f
		// is the least negative speed modifier of the swords here.
		super(new Tier() {
			public int m_6609_() {
				return 32;
			}

			public float m_6624_() {
				return 12f;
			}

			public float m_6631_() {
				return 0f;
			}

			public int m_6604_() {
				return 0;
			}

			public int m_6601_() {
				return 20;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -1.7f, new Item.Properties());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// Storing the parent's result first keeps the return value independent of whatever the
		// procedure does.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// The procedure receives the hit entity alone, with no attacker or stack.
		TechnoSwordLivingEntityIsHitWithToolProcedure.execute(entity);
		return retval;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// These literals are not tied to the procedure, so any change to the damage it applies has
		// to be mirrored here by hand.
		list.add(Component.m_237113_("\u00A76- Electrical -"));
		list.add(Component.m_237113_("\u00A78Deals \u00A762.5 Electrical Damage"));
	}
}
