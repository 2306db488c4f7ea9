/*
 * Reduces heals on entities that carry the HEAL_CUT effect. The Forge event bus passes each
 * LivingHealEvent to onEntityHealed, which forwards the event, entity and amount to the private
 * execute; the public two-argument overload reaches the same path with no event. While the effect
 * holds, the removed share of each heal is added to the entity's persistent "HealCut" total,
 * players get a formatted message, and the event's amount is replaced by the kept share.
 */
package net.talrilio.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.talrilio.init.TfdModMobEffects;

@Mod.EventBusSubscriber
public class HealCutEffectProcedure {
	@SubscribeEvent
	public static void onEntityHealed(LivingHealEvent event) {
		execute(event, event.getEntity(), event.getAmount());
	}

	/**
	 * With no event, nothing is written back, so only the HealCut total and the message change and
	 * the heal itself stays whole.
	 */
	public static void execute(Entity entity, double amount) {
		execute(null, entity, amount);
	}

	private static void execute(@Nullable Event event, Entity entity, double amount) {
		if (entity == null)
			return;
		double damage = 0;
		LivingHealEvent heal = null;
		if (event != null && true) {
			heal = (LivingHealEvent) event;
		}
		// Nothing happens unless the entity is a LivingEntity for which m_21023_ reports HEAL_CUT.
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_((TfdModMobEffects.HEAL_CUT.get())))) {
			damage = amount;
			// the cut part of the heal (10% plus 10% per amplifier level) is added to the running total
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("HealCut", (entity.getPersistentData().m_128459_("HealCut") + amount * (0.1 + (0.1) * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((TfdModMobEffects.HEAL_CUT.get())) ? _livEnt.m_21124_((TfdModMobEffects.HEAL_CUT.get())).m_19564_() : 0 : 0))));
			}
			// The message is sent only off the client and after the total is updated, so Total Cut
			// already includes this heal; it shows the kept amount over the original and 90 −
			// 10·level percent over 100%.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A77Heal Cut! " + "\u00A74" + new DecimalFormat("##.#").format(amount * (0.9 - (0.1) * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((TfdModMobEffects.HEAL_CUT.get())) ? _livEnt.m_21124_((TfdModMobEffects.HEAL_CUT.get())).m_19564_() : 0 : 0)))
					+ "\u00A75/" + "\u00A74" + new DecimalFormat("##.#").format(amount) + " \u00A76" + "(" + "\u00A75" + (90 - (10) * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((TfdModMobEffects.HEAL_CUT.get())) ? _livEnt.m_21124_((TfdModMobEffects.HEAL_CUT.get())).m_19564_() : 0 : 0)) + "%" + "\u00A76"
					+ "/" + "\u00A75" + 100 + "%" + "\u00A76" + ") " + "\u00A77Total Cut: " + "\u00A74" + new DecimalFormat("##.#").format((entity.getPersistentData().m_128459_("HealCut")))), true);
			// Kept share is 0.9 minus 0.1 per level: a heal of 10 at level 1 keeps 10 × 0.8 = 8,
			// while HealCut gained 10 × 0.2 = 2. The share reaches zero at level 9 and goes
			// negative beyond it.
			damage = amount * (0.9 - (0.1) * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((TfdModMobEffects.HEAL_CUT.get())) ? _livEnt.m_21124_((TfdModMobEffects.HEAL_CUT.get())).m_19564_() : 0 : 0));
			if (heal != null)
				heal.setAmount((float) damage);
		}
	}
}
