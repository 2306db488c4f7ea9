/*
 * On each inventory tick, lowers the stack's damage value through negative hurt amounts, one step
 * per condition that holds. It always restores 1, plus 2 under open sky, 1 when the item is in the
 * main hand, 1 and 2 for two level weather flags, and 2 above y 128. With every condition true,
 * one tick restores 9 points.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class LightningBoltItemInInventoryTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// negative damage restores durability, recharging the item
		{
			ItemStack _ist = itemstack;
			// Each block shrinks the stack and zeroes its damage only when hurt reports the item
			// broken; a negative amount just lowers the damage value.
			if (_ist.m_220157_(-1, RandomSource.m_216327_(), null)) {
				_ist.m_41774_(1);
				_ist.m_41721_(0);
			}
		}
		// Sky visibility is tested at block position x, y, z.
		if (world.m_46861_(BlockPos.m_274561_(x, y, z))) {
			{
				ItemStack _ist = itemstack;
				if (_ist.m_220157_(-2, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
		}
		// Compares item types, so holding any stack of the same item in the main hand counts.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == (itemstack).m_41720_())) {
			{
				ItemStack _ist = itemstack;
				if (_ist.m_220157_(-1, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
		}
		if (world.m_6106_().m_6533_()) {
			{
				ItemStack _ist = itemstack;
				if (_ist.m_220157_(-1, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
		}
		if (world.m_6106_().m_6534_()) {
			{
				ItemStack _ist = itemstack;
				if (_ist.m_220157_(-2, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
		}
		// Uses the raw y coordinate; any value above 128 qualifies.
		if (y > 128) {
			{
				ItemStack _ist = itemstack;
				if (_ist.m_220157_(-2, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
		}
	}
}
