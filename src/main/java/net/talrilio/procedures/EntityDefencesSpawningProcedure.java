/*
 * Writes fixed elemental defence numbers into an entity's persistent data as double values, chosen
 * by the entity's class, whenever an entity joins a level. The event handler and the public
 * one-argument execute both route into the private execute, the latter with a null event, which
 * the body never reads.
 */
package net.talrilio.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.horse.Llama;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityDefencesSpawningProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		// This runs on every level join, so defence values written earlier are set to the same
		// numbers again each time the entity joins.
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// These checks are separate ifs, not else-if. A Drowned is a Zombie too, so the Zombie
		// block skips it. Keys not written for a type are left as they were, and negative values
		// are stored as given.
		if (entity instanceof Blaze) {
			// Keys follow the pattern element_defence for fire, ice, water and electrical. A Blaze
			// gets electrical 1 and water -2, with no fire or ice key.
			entity.getPersistentData().m_128347_("electrical_defence", 1);
			entity.getPersistentData().m_128347_("water_defence", -2);
		}
		if (entity instanceof Piglin) {
			entity.getPersistentData().m_128347_("fire_defence", 1);
		}
		if (entity instanceof PiglinBrute) {
			entity.getPersistentData().m_128347_("fire_defence", 2);
			entity.getPersistentData().m_128347_("ice_defence", 2);
			entity.getPersistentData().m_128347_("water_defence", 2);
		}
		if (entity instanceof Llama) {
			entity.getPersistentData().m_128347_("water_defence", 1);
			entity.getPersistentData().m_128347_("fire_defence", 2);
			entity.getPersistentData().m_128347_("ice_defence", 2);
		}
		// Sheep receive the same three values as Llama: water 1, fire 2, ice 2.
		if (entity instanceof Sheep) {
			entity.getPersistentData().m_128347_("water_defence", 1);
			entity.getPersistentData().m_128347_("fire_defence", 2);
			entity.getPersistentData().m_128347_("ice_defence", 2);
		}
		if (entity instanceof WitherBoss) {
			entity.getPersistentData().m_128347_("water_defence", -2);
			entity.getPersistentData().m_128347_("electrical_defence", 2);
			entity.getPersistentData().m_128347_("ice_defence", 4);
		}
		if (entity instanceof EnderDragon) {
			// The dragon's fire 25 and electrical 15 are far above the 4 that is the most any
			// other type gets.
			entity.getPersistentData().m_128347_("fire_defence", 25);
			entity.getPersistentData().m_128347_("ice_defence", 5);
			entity.getPersistentData().m_128347_("electrical_defence", 15);
		}
		if (entity instanceof Drowned) {
			entity.getPersistentData().m_128347_("fire_defence", 2);
			entity.getPersistentData().m_128347_("electrical_defence", -2);
		}
		// A Drowned ends with fire 2 and electrical -2, while other zombies get fire -1 and
		// electrical 2.
		if (entity instanceof Zombie && !(entity instanceof Drowned)) {
			entity.getPersistentData().m_128347_("fire_defence", -1);
			entity.getPersistentData().m_128347_("electrical_defence", 2);
		}
	}
}
