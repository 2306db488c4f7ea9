/*
 * Runs when the void blade hits an entity. If the wielder's display name contains neither
 * "Brimvale" nor "Dev", the blade turns on the wielder. The wielder takes damage equal to 30% of
 * their max health, and their persistent ice, fire, electrical, earth and water damage values are
 * each set to 5% of it, and a player also gets a chat warning. Otherwise the struck entity takes
 * 10% of its own max health, and its five values are set to 2% of it.
 */
package net.talrilio.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class VoidBladeLivingEntityIsHitWithToolProcedure {

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// This is a substring test on the display name, so a name such as "Developer" also counts
		// as a match.
		if (!(sourceentity.m_5446_().getString().contains("Brimvale") || sourceentity.m_5446_().getString().contains("Dev"))) {
			// Example: a wielder with 40 max health takes 12 damage and has each of the five keys
			// set to 2.0; a non-living wielder uses -1 as the base.
			sourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268724_)), (float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.3));
			// Each key is overwritten rather than added to, so repeated hits leave it at the same
			// value.
			sourceentity.getPersistentData().m_128347_("ice_damage", (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05);
			sourceentity.getPersistentData().m_128347_("fire_damage", (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05);
			sourceentity.getPersistentData().m_128347_("electrical_damage", (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05);
			sourceentity.getPersistentData().m_128347_("earth_damage", (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05);
			sourceentity.getPersistentData().m_128347_("water_damage", (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05);
			if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A75Only a Void Being or a god can handle the power of this weapon")), false);
		} else {
			// Example: a target with 20 max health takes 2 damage and has each of the five keys
			// set to 0.4.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268724_)), (float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.1));
			entity.getPersistentData().m_128347_("ice_damage", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.02);
			entity.getPersistentData().m_128347_("fire_damage", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.02);
			entity.getPersistentData().m_128347_("electrical_damage", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.02);
			entity.getPersistentData().m_128347_("earth_damage", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.02);
			entity.getPersistentData().m_128347_("water_damage", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.02);
		}
	}
}
