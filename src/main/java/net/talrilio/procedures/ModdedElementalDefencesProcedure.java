/*
 * Assigns five elemental defence values to each non-player entity as it joins a level, storing
 * them in its persistent data. Values combine the biome's base temperature, fire immunity,
 * no-gravity, hitbox size and armor. The all-zero check makes this a one-time setup, so re-joins
 * after chunk reloads don't add values again; an entity whose results all happen to be 0 would be
 * recomputed next time.
 */
package net.talrilio.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ModdedElementalDefencesProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		// Uses the entity's current coordinates, so the biome sampled is the one at its join
		// position.
		execute(event, event.getLevel(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Entry point for callers with no event; it runs the same computation.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Missing keys read as 0, so a fresh entity passes this check.
		if (!(entity instanceof Player) && entity.getPersistentData().m_128459_("ice_defence") == 0 && entity.getPersistentData().m_128459_("fire_defence") == 0 && entity.getPersistentData().m_128459_("electrical_defence") == 0 && entity.getPersistentData().m_128459_("earth_defence") == 0
				&& entity.getPersistentData().m_128459_("water_defence") == 0) {
			// Biome term is (value + 0.25) × −3 + 1. A value of 0.8 gives −2.15.
			entity.getPersistentData().m_128347_("ice_defence",
					(entity.getPersistentData().m_128459_("ice_defence") + ((((Biome) world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203334_()).m_47554_() + 0.25) * -3) + 1));
			// Fire-immune entities trade 2 ice for 5 fire.
			if (entity.m_5825_()) {
				entity.getPersistentData().m_128347_("ice_defence", (entity.getPersistentData().m_128459_("ice_defence") - 2));
				entity.getPersistentData().m_128347_("fire_defence", (entity.getPersistentData().m_128459_("fire_defence") + 5));
			}
			if (entity.m_20068_()) {
				entity.getPersistentData().m_128347_("ice_defence", (entity.getPersistentData().m_128459_("ice_defence") - 2));
				entity.getPersistentData().m_128347_("electrical_defence", (entity.getPersistentData().m_128459_("electrical_defence") - 2));
				entity.getPersistentData().m_128347_("water_defence", (entity.getPersistentData().m_128459_("water_defence") - 1.5));
			}
			// Size terms: width plus height raises water, ice and electrical, while width minus
			// height lowers fire and earth for entities taller than wide. With width 0.6 and
			// height 1.8, water gains 0.42, fire −0.09, earth −0.06, ice 0.6 and electrical 0.36.
			entity.getPersistentData().m_128347_("water_defence", (entity.getPersistentData().m_128459_("water_defence") + (entity.m_20205_() + entity.m_20206_()) * 0.175));
			entity.getPersistentData().m_128347_("fire_defence", (entity.getPersistentData().m_128459_("fire_defence") + (entity.m_20205_() - entity.m_20206_()) * 0.075));
			entity.getPersistentData().m_128347_("earth_defence", (entity.getPersistentData().m_128459_("earth_defence") + (entity.m_20205_() - entity.m_20206_()) * 0.05));
			// For that 0.6 × 1.8 entity at base temperature 0.8 with no armor and neither flag,
			// ice ends at −1.55.
			entity.getPersistentData().m_128347_("ice_defence", (entity.getPersistentData().m_128459_("ice_defence") + (entity.m_20205_() + entity.m_20206_()) * 0.25));
			entity.getPersistentData().m_128347_("electrical_defence", (entity.getPersistentData().m_128459_("electrical_defence") + (entity.m_20205_() + entity.m_20206_()) * 0.15));
			// Armor multipliers follow, with 0 armor for non-living entities; 10 armor adds 4.5
			// water, 5 ice, 8.75 fire, 11.5 earth and 3.5 electrical.
			entity.getPersistentData().m_128347_("water_defence",
					(entity.getPersistentData().m_128459_("water_defence") + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) * 0.45));
			entity.getPersistentData().m_128347_("ice_defence", (entity.getPersistentData().m_128459_("ice_defence") + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) * 0.5));
			entity.getPersistentData().m_128347_("fire_defence", (entity.getPersistentData().m_128459_("fire_defence") + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) * 0.875));
			entity.getPersistentData().m_128347_("earth_defence", (entity.getPersistentData().m_128459_("earth_defence") + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) * 1.15));
			entity.getPersistentData().m_128347_("electrical_defence", (entity.getPersistentData().m_128459_("electrical_defence") + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) * 0.35));
		}
	}
}
