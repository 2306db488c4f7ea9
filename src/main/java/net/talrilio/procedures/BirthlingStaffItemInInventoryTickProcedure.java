/*
 * Charges a staff while the "BirthlingStaffLoad" flag is set and its item is in the entity's
 * m_21205_ or m_21206_ slot. Each call lowers "ChargeCooldown" and passes -1 to m_220157_ on the
 * stack. When the cooldown runs out, it restarts at 18 and either adds a tenth of m_21233_ to
 * "ChargedHP" while hurting the entity by that same amount, or tells a player that the maximum
 * charge is reached.
 */
package net.talrilio.procedures;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class BirthlingStaffItemInInventoryTickProcedure {

	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The check compares items, not stacks, so a different stack of the same item also passes.
		// For an entity that is not a LivingEntity, the compared stack is ItemStack.f_41583_.
		if (entity.getPersistentData().m_128471_("BirthlingStaffLoad") && (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))
				.m_41720_() == (itemstack).m_41720_()
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41720_() == (itemstack).m_41720_())) {
			entity.getPersistentData().m_128347_("ChargeCooldown", (entity.getPersistentData().m_128459_("ChargeCooldown") - 1));
			// negative damage repairs the staff by one point per tick
			if ((itemstack).m_220157_(-1, RandomSource.m_216327_(), null)) {
				itemstack.m_41774_(1);
				itemstack.m_41721_(0);
			}
			// With the cooldown at 0, charging happens on this call and then every 18 calls after
			// it.
			if (entity.getPersistentData().m_128459_("ChargeCooldown") <= 0) {
				entity.getPersistentData().m_128347_("ChargeCooldown", 18);
				// A charge step happens only while m_41773_ on the stack is above 0. Otherwise the
				// message is sent instead.
				if (((itemstack)).m_41773_() > 0) {
					// For example, with an m_21233_ of 20, "ChargedHP" goes up by 2 and the entity
					// takes 2 damage of type f_268724_.
					entity.getPersistentData().m_128347_("ChargedHP",
							(entity.getPersistentData().m_128459_("ChargedHP") + (float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1F)) / 10));
					entity.m_6469_(new DamageSource((Holder) world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268724_)),
							(float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1F)) / 10);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7bMax charge reached!!"), false);
				}
			}
		}
	}
}
