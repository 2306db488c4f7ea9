/*
 * Runs a timed ray-cast sequence driven by the IA counter and a Cycle count in persistent data.
 * Each call first turns the entity to face its current target, then matches IA against fixed
 * points. At 5 it swaps in the ray-cast item, and within each 40-step cycle it swings the main
 * hand four times. At each cycle's end it either advances Cycle or, after the fourth cycle, hands
 * off to the state changer and restores Arkhalis.
 */
package net.talrilio.procedures;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.talrilio.init.TfdModItems;

public class PermafrostChampionRaycastProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only a Mob can have a target here, so without one the entity keeps its facing.
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
		}
		if (entity.getPersistentData().m_128459_("IA") == 5) {
			entity.m_20260_(true);
			if (entity instanceof LivingEntity _entity) {
				ItemStack _ou = new ItemStack(TfdModItems.ICE_RAY_CAST.get());
				_ou.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _ou);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
		// The tests use == on doubles, so each step fires only when IA lands exactly on its value.
		// With Cycle 0 to 3, swings fall at 15, 20, 25 and 30, then at the same points plus 40, 80
		// and 120.
		if (entity.getPersistentData().m_128459_("IA") == 15 + 40 * entity.getPersistentData().m_128459_("Cycle")) {
			entity.m_20260_(true);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		}
		if (entity.getPersistentData().m_128459_("IA") == 20 + 40 * entity.getPersistentData().m_128459_("Cycle")) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		}
		if (entity.getPersistentData().m_128459_("IA") == 25 + 40 * entity.getPersistentData().m_128459_("Cycle")) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		}
		if (entity.getPersistentData().m_128459_("IA") == 30 + 40 * entity.getPersistentData().m_128459_("Cycle")) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		}
		// Cycle ends fall at 40, 80, 120 and 160. At 160 Cycle is 3, so the state changer runs
		// first, then Cycle returns to 0 and Arkhalis replaces the ray-cast item.
		if (entity.getPersistentData().m_128459_("IA") == 40 + 40 * entity.getPersistentData().m_128459_("Cycle")) {
			if (entity.getPersistentData().m_128459_("Cycle") == 3) {
				PermafrostChampionStateChangerProcedure.execute(entity);
				entity.getPersistentData().m_128347_("Cycle", 0);
				entity.m_20260_(true);
				if (entity instanceof LivingEntity _entity) {
					ItemStack _ou = new ItemStack(TfdModItems.ARKHALIS.get());
					_ou.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _ou);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			} else {
				entity.getPersistentData().m_128347_("Cycle", (entity.getPersistentData().m_128459_("Cycle") + 1));
			}
		}
	}
}
