/*
 * Defines a sword with a constant anonymous Tier. Each call of m_7579_ keeps SwordItem's result
 * and passes the value m_9236_ gives for the hit entity, plus both entities, to
 * SpectralismLivingEntityIsHitWithToolProcedure. Its m_7373_ override appends five fixed coloured
 * lines describing the item.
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
import net.talrilio.procedures.SpectralismLivingEntityIsHitWithToolProcedure;

public class SpectralismBladeItem extends SwordItem {
	public SpectralismBladeItem() {
		// The trailing 3 and -2.3f are SwordItem's attack damage and attack speed modifiers,
		// faster than the -2.4f swords here.
		super(new Tier() {
			public int m_6609_() {
				return 0;
			}

			public float m_6624_() {
				return 5f;
			}

			public float m_6631_() {
				return -2f;
			}

			public int m_6604_() {
				return 2;
			}

			public int m_6601_() {
				return 30;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -2.3f, new Item.Properties());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// Super runs before the procedure so that the standard hit handling has already happened
		// when the procedure sees the entities.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// The attacker is passed alongside the target, so the procedure can act on the attacker;
		// the stack is not passed.
		SpectralismLivingEntityIsHitWithToolProcedure.execute(entity.m_9236_(), entity, sourceentity);
		return retval;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("\u00A73- Elemental -"));
		list.add(Component.m_237113_("\u00A78Deals \u00A7b3 Ice Damage"));
		list.add(Component.m_237113_("\u00A78Deals \u00A792.5 Water Damage"));
		// This line and the next are description text only; this class computes no healing or
		// health change itself.
		list.add(Component.m_237113_("\u00A74Killed mobs heals 10% of their total hp"));
		list.add(Component.m_237113_("\u00A74Killed mobs increases user's max hp by 0.05% hp of target killed"));
	}
}
