/*
 * Defines a sword item with a fixed-value Tier, a hit hook and a fixed tooltip. On a hit, the base
 * SwordItem logic runs first. The struck entity is then handed to
 * TrueIceSwordLivingEntityIsHitWithToolProcedure, and the base result is returned untouched.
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
import net.talrilio.procedures.TrueIceSwordLivingEntityIsHitWithToolProcedure;

public class TrueIceSwordItem extends SwordItem {
	public TrueIceSwordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 1650;
			}

			public float m_6624_() {
				return 8.5f;
			}

			public float m_6631_() {
				return 0.5f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 19;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -2.4f, new Item.Properties());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The base result is captured first, so nothing the procedure does can change the boolean
		// returned to the caller.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// Only the victim reaches the procedure. Anything it applies, such as the frost the
		// tooltip names, lives there and not in this class.
		TrueIceSwordLivingEntityIsHitWithToolProcedure.execute(entity);
		return retval;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// These lines are constant strings. Editing the procedure's numbers will not update them,
		// and editing them will not change the procedure.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§b- Ice -"));
		list.add(Component.m_237113_("§8Deals §b3 Ice Damage"));
		list.add(Component.m_237113_("§8Inflicts §bMassive frost §8I for 5 seconds"));
	}
}
