/*
 * Declares a single-stack bow item driven by procedures, built the same way as MendalumBowItem but
 * with Skylite procedures and keys. Using it calls m_6672_ for the hand and runs
 * SkyliteBowUsedProcedure, and each m_5929_ call runs SkyliteBowChargeProcedure. m_5551_ fires
 * ChargeBowShootProcedure under the name SkyliteBow. Unlike the Mendalum bow it has no m_5922_
 * override. No method here sets the SkyliteBowLoad flag it checks.
 */
package net.talrilio.item;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.talrilio.procedures.ChargeBowShootProcedure;
import net.talrilio.procedures.SkyliteBowChargeProcedure;
import net.talrilio.procedures.SkyliteBowUsedProcedure;

public class SkyliteBowItem extends Item {
	public SkyliteBowItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The stack is fetched before m_6672_ so the procedure and the result both get the stack
		// held in that hand.
		ItemStack itemstack = entity.m_21120_(hand);
		entity.m_6672_(hand);
		SkyliteBowUsedProcedure.execute(entity, itemstack);
		// Returns SUCCESS for every call; nothing checks for ammunition or the load flag at this
		// point.
		return new InteractionResultHolder(InteractionResult.SUCCESS, itemstack);
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// Same fixed 72000 as the other charge-style items in this package.
		return 72000;
	}

	@Override
	public void m_5929_(Level world, LivingEntity entity, ItemStack itemstack, int count) {
		SkyliteBowChargeProcedure.execute(entity, itemstack);
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entityLiving, int timeLeft) {
		// The shot needs m_5776_ false, a ServerPlayer and a true SkyliteBowLoad in its persistent
		// data; otherwise releasing does nothing.
		if (!world.m_5776_() && entityLiving instanceof ServerPlayer entity && entity.getPersistentData().m_128471_("SkyliteBowLoad"))
			ChargeBowShootProcedure.execute(world, entity, itemstack, "SkyliteBow");
	}
}
