/*
 * Defines a rare item that can be worn through the Curios API; ICurioItem's default behaviour is
 * kept. Using it runs a summon procedure at the player's position and then a procedure on the used
 * stack. The superclass use result is passed back unchanged.
 */
package net.talrilio.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.talrilio.procedures.AvarielNecklaceRightclickedProcedure;
import net.talrilio.procedures.AvarielNecklaceSummonProcedure;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class AvarielNecklaceItem extends Item implements ICurioItem {
	public AvarielNecklaceItem() {
		super(new Item.Properties().m_41503_(100).m_41497_(Rarity.RARE));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Takes the stack from the superclass result, so the procedure acts on the same stack that
		// is returned.
		ItemStack itemstack = ar.m_19095_();
		// Runs before the stack procedure, at the player's coordinates.
		AvarielNecklaceSummonProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		AvarielNecklaceRightclickedProcedure.execute(itemstack);
		return ar;
	}
}
