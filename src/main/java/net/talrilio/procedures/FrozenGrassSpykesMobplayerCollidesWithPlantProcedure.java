/*
 * Damages an entity that touches frozen grass spikes, with the head and chest slots each reducing
 * the amount, then removes the block.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class FrozenGrassSpykesMobplayerCollidesWithPlantProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Grow = 0;

		Grow = 2;
		// Base damage 2 is scaled by 0.7 when the head slot holds any item other than
		// Blocks.f_50016_'s item, and by 0.9 for the chest slot. With both slots filled the damage
		// is 2 × 0.7 × 0.9 = 1.26.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() != Blocks.f_50016_.m_5456_()) {
			Grow *= 0.7;
		}
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() != Blocks.f_50016_.m_5456_()) {
			Grow *= 0.9;
		}
		// ice_damage is overwritten with this amount, not added to.
		entity.getPersistentData().m_128347_("ice_damage", Grow);
		entity.m_6469_(new DamageSource((world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_))), (float) (Grow));
		// The block is removed only after the damage is dealt, with false as the second argument.
		world.m_46961_(BlockPos.m_274561_(x, y, z), false);
	}
}
