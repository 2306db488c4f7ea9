/*
 * A SwordItem on an anonymous Tier of constant values that layers two procedures over inherited
 * behavior. On m_7579_ it passes the hit entity's level, that entity and its source to one
 * procedure. On m_7203_ it passes the level, the player's three coordinates and the player to
 * VoidBladeTeleportProcedure.
 */
package net.talrilio.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.talrilio.procedures.VoidBladeLivingEntityIsHitWithToolProcedure;
import net.talrilio.procedures.VoidBladeTeleportProcedure;

public class VoidBladeItem extends SwordItem {
	public VoidBladeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 250;
			}

			public float m_6624_() {
				return 6f;
			}

			public float m_6631_() {
				return 2f;
			}

			public int m_6604_() {
				return 2;
			}

			public int m_6601_() {
				return 14;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -2.4f, new Item.Properties());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// Super runs first and its boolean is passed back untouched, so the procedure's effects
		// come after the base handling and cannot change the returned value.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		VoidBladeLivingEntityIsHitWithToolProcedure.execute(entity.m_9236_(), entity, sourceentity);
		return retval;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The base result is captured before VoidBladeTeleportProcedure runs, so the returned
		// holder reflects only the inherited logic, not the procedure.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		VoidBladeTeleportProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		return ar;
	}
}
