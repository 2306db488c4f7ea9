/*
 * Declares a 64-stack item whose m_6880_ override keeps the base result and then runs
 * PigmyWarHornRightclickedProcedure. The procedure gets the level taken from the target through
 * m_9236_, the target LivingEntity, and the holding player as source.
 */
package net.talrilio.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.talrilio.procedures.PigmyWarHornRightclickedProcedure;

public class PigmyWarHornItem extends Item {
	public PigmyWarHornItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResult m_6880_(ItemStack itemstack, Player sourceentity, LivingEntity entity, InteractionHand hand) {
		InteractionResult retval = super.m_6880_(itemstack, sourceentity, entity, hand);
		// The level comes from the target entity, not from the player.
		PigmyWarHornRightclickedProcedure.execute(entity.m_9236_(), entity, sourceentity);
		return retval;
	}
}
