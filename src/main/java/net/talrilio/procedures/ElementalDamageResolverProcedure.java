package net.talrilio.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Deals the elemental damage keys the attacks write on their victim, on the server once a tick.
 * Each key above 0 whose cooldown has run out comes straight off the health after the matching
 * defence, or finishes the entity through ElementalExecutionProcedure where it would leave no
 * health.
 */
@Mod.EventBusSubscriber
public class ElementalDamageResolverProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null || world.m_5776_())
			return;
		String[] elements = { "ice", "fire", "electrical", "water", "earth" };
		String[] executions = { "IceExecution", "FireExecution", "ElectricalExecution", "WaterExecution", "EarthExecution" };
		double damage = 0;
		double defence = 0;
		for (int index0 = 0; index0 < elements.length; index0++) {
			// The cooldown counts down by one a tick, and a key written while it runs waits for it.
			if (entity.getPersistentData().m_128459_(elements[index0] + "_cooldown") > 0) {
				entity.getPersistentData().m_128347_(elements[index0] + "_cooldown", (entity.getPersistentData().m_128459_(elements[index0] + "_cooldown") - 1));
			}
			if (entity.getPersistentData().m_128459_(elements[index0] + "_damage") > 0 && entity.getPersistentData().m_128459_(elements[index0] + "_cooldown") < 1) {
				defence = entity.getPersistentData().m_128459_(elements[index0] + "_defence");
				// The stats screens' curve: defence 7.5 lets half through, -2.5 lets 1.25 times
				// through.
				if (defence > 0) {
					damage = entity.getPersistentData().m_128459_(elements[index0] + "_damage") * 7.5 / (7.5 + defence);
					// Only a positive defence keeps a part off. A player's kept-off ice is what the
					// True Icyllium set stores.
					if (elements[index0].equals("ice") && entity instanceof Player) {
						entity.getPersistentData().m_128347_("deflected_ice_damage",
								(entity.getPersistentData().m_128459_("deflected_ice_damage") + entity.getPersistentData().m_128459_("ice_damage") - damage));
					}
				} else {
					damage = entity.getPersistentData().m_128459_(elements[index0] + "_damage") * 12.5 / (12.5 + defence);
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - damage > 0) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - damage));
				} else {
					entity.getPersistentData().m_128379_(executions[index0], true);
					ElementalExecutionProcedure.execute(world, entity);
				}
				// Each electrical hit while electrical_ricochet_base lasts jumps on with 70% of it.
				if (elements[index0].equals("electrical") && entity.getPersistentData().m_128459_("electrical_ricochet_base") > 0) {
					ElectricalRicochetProcedure.execute(world, x, y, z, entity);
					entity.getPersistentData().m_128347_("electrical_ricochet_base", (entity.getPersistentData().m_128459_("electrical_ricochet_base") - 1));
				}
				entity.getPersistentData().m_128347_(elements[index0] + "_cooldown", (entity.getPersistentData().m_128459_(elements[index0] + "_cooldown_base") * 20));
				entity.getPersistentData().m_128347_(elements[index0] + "_damage", 0);
			}
		}
	}
}
