/*
 * Ring item that sends two separate tick paths into procedures. The plain inventory tick passes
 * only the holding entity. The Curios tick passes the wearing entity and the ring's own stack.
 */
package net.talrilio.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.talrilio.procedures.IceBloodRingItemInInventoryTickProcedure;
import net.talrilio.procedures.IceBloodRingUsageProcedure;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class IceBloodRingItem extends Item implements ICurioItem {
	public IceBloodRingItem() {
		// Unlike most items here, the properties call m_41503_ with 100 rather than m_41487_.
		super(new Item.Properties().m_41503_(100).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Super runs first; the procedure gets neither the stack nor the slot.
		IceBloodRingItemInInventoryTickProcedure.execute(entity);
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		// Reached only through the Curios slot path, so the stack passed is the one in that curio
		// slot.
		IceBloodRingUsageProcedure.execute(slotContext.entity(), stack);
	}
}
