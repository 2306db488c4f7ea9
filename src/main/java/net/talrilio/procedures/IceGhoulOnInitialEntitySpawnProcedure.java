/*
 * Sets up a newly spawned entity by writing fixed elemental defence values into its persistent NBT
 * and then choosing a random main-hand weapon. Ice defence is 3 while fire defence is -2, and
 * electrical is set to 0 explicitly.
 */
package net.talrilio.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.talrilio.init.TfdModItems;

public class IceGhoulOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double randomSword = 0;
		entity.getPersistentData().m_128347_("ice_defence", 3);
		entity.getPersistentData().m_128347_("earth_defence", 1.5);
		entity.getPersistentData().m_128347_("water_defence", 0.75);
		entity.getPersistentData().m_128347_("electrical_defence", 0);
		entity.getPersistentData().m_128347_("fire_defence", -2);
		// 0 leaves the main hand empty
		randomSword = Mth.m_216271_(RandomSource.m_216327_(), 0, 5);
		if (randomSword == 1) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(TfdModItems.ICYLLIUM_SWORD.get());
				// A new ItemStack already holds one item, so setting the count to 1 does not
				// change it.
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				// The inventory is only marked as changed when the entity is a player, so for a
				// ghoul this step does nothing.
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
		if (randomSword == 2) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(TfdModItems.SNOWY_SWORD.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
		if (randomSword == 3) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(TfdModItems.FROSLOG_SPEAR.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
		if (randomSword == 4) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(TfdModItems.MENDALUM_SWORD.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
		if (randomSword == 5) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(TfdModItems.TRUE_ICE_SWORD.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
	}
}
