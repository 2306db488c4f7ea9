/*
 * Finishes off a living entity whose persistent data carries one of five boolean execution flags.
 * It hits the entity with two 50-point damage sources chosen by that flag, then clears every flag.
 * Only the first set flag, in the order Ice, Fire, Electrical, Water, Earth, is acted on, and the
 * rest are cleared without effect. Nothing is done, and no flag is cleared, when the entity is not
 * living or the value checked first is not above zero.
 */
package net.talrilio.procedures;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ElementalExecutionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double true_fire_damage = 0;
		double true_fire_defence = 0;
		// A non-living entity yields -1 here and is skipped, so its flags stay set for a later
		// call.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			// Each execution deals an elemental hit followed by a finishing hit
			if (entity.getPersistentData().m_128471_("IceExecution") == true) {
				// The Ice, Fire and Electrical branches first set the value 0.001 on a living
				// entity before the two hits; the Water and Earth branches skip this step.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) 0.001);
				// Each DamageSource is built by looking up a vanilla DamageTypes key through the
				// world's registries.
				entity.m_6469_(new DamageSource(
						world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)), 50);
				entity.m_6469_(new DamageSource(
						world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 50);
			} else if (entity.getPersistentData().m_128471_("FireExecution") == true) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) 0.001);
				entity.m_6469_(new DamageSource(
						world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268468_)), 50);
				entity.m_6469_(new DamageSource(
						world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 50);
			} else if (entity.getPersistentData().m_128471_("ElectricalExecution") == true) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) 0.001);
				entity.m_6469_(new DamageSource(
						world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268450_)), 50);
				entity.m_6469_(new DamageSource(
						world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 50);
			} else if (entity.getPersistentData().m_128471_("WaterExecution") == true) {
				entity.m_6469_(new DamageSource(
						world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268722_)), 50);
				entity.m_6469_(new DamageSource(
						world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 50);
			} else if (entity.getPersistentData().m_128471_("EarthExecution") == true) {
				entity.m_6469_(new DamageSource(
						world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268613_)), 50);
				entity.m_6469_(new DamageSource(
						world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 50);
			}
			// All five flags are cleared whichever branch ran, or if none did. With Fire and Water
			// both set, only the Fire hits land and both flags end up false.
			entity.getPersistentData().m_128379_("IceExecution", false);
			entity.getPersistentData().m_128379_("FireExecution", false);
			entity.getPersistentData().m_128379_("ElectricalExecution", false);
			entity.getPersistentData().m_128379_("WaterExecution", false);
			entity.getPersistentData().m_128379_("EarthExecution", false);
		}
	}
}
