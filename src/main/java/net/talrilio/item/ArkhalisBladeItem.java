/*
 * Defines a sword item built on an inline anonymous Tier that returns fixed constants. Each hit on
 * an entity is handed to ArkhalisLivingEntityIsHitWithToolProcedure, and the item appends fixed
 * lore lines to its tooltip. It shares its Tier values and hit procedure with ArkhalisItem, but it
 * passes -2f instead of -2.2f and has no held-item tick hook.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.talrilio.procedures.ArkhalisLivingEntityIsHitWithToolProcedure;

public class ArkhalisBladeItem extends SwordItem {
	public ArkhalisBladeItem() {
		// The Tier is built inline rather than shared, so its six constants must be edited
		// separately here and in each other sword that repeats them.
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
		}, 3, -2f, new Item.Properties());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The superclass result is kept and returned unchanged, so whatever the procedure does to
		// the target doesn't alter what the hit reports. The procedure receives only the target,
		// not the attacker or the stack.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		ArkhalisLivingEntityIsHitWithToolProcedure.execute(entity);
		return retval;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// Each string begins with § formatting codes that style the line. The "8 Ice Damage"
		// figure below is display text only and is not computed from the Tier.
		list.add(Component.m_237113_("§b- Ice -"));
		list.add(Component.m_237113_("§5- Master -"));
		list.add(Component.m_237113_("§8You may never visit the place where this blade was forged"));
		list.add(Component.m_237113_("§8In those lands. This blade sucks. Here is for legends only"));
		list.add(Component.m_237113_("§8Deals §b8 Ice Damage"));
		list.add(Component.m_237113_("§4inflicts:"));
		list.add(Component.m_237113_("§5Slowness and massive frost II"));
	}

	/**
	 * Marked for the client distribution only, so this method is absent from a dedicated server
	 * build. It returns true for any stack.
	 */
	@OnlyIn(Dist.CLIENT)
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}
}
