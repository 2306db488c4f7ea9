/*
 * Runs one tick of a channelled counter attack, timed by the AttackChanneling counter in the
 * entity's persistent data, so it must be called once per tick for the whole attack. The first
 * call after a reset starts the animation, applies an effect to the entity and raises its five
 * elemental defence values. Ticks 38 to 44 damage and mark everything on five rings around the
 * given position, and tick 47 lowers the defences again. Tick 100 clears the counter and AttackSet
 * and hands control to the distance and state procedures.
 */
package net.talrilio.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.talrilio.entity.IceGolemEntity;

public class IceGolemFasterCounterProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null) {
			return;
		}

		double range = 0;
		double Radius = 0;
		double Sections = 0;
		double Loop = 0;
		double MaxRange = 0;

		Radius = 2;
		MaxRange = 5;
		Loop = 0;
		Sections = 10;

		// The counter is read before the increment below, so this setup runs only on the first
		// call after AttackChanneling is back at 0.
		if (entity.getPersistentData().m_128459_("AttackChanneling") == 0) {
			if (entity instanceof IceGolemEntity _datEntSetS)
				_datEntSetS.setAnimation("faster_counter");

			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 3));

			entity.getPersistentData().m_128347_("ice_defence", 18);
			entity.getPersistentData().m_128347_("water_defence", 15);
			entity.getPersistentData().m_128347_("earth_defence", 7);
			entity.getPersistentData().m_128347_("electrical_defence", 6);
			entity.getPersistentData().m_128347_("fire_defence", 4);
		}

		entity.getPersistentData().m_128347_("AttackChanneling", (entity.getPersistentData().m_128459_("AttackChanneling") + 1));

		// This is checked after the increment, so exactly seven calls (counter 38 through 44) deal
		// damage, and an entity inside several overlapping boxes is hit once per box.
		if (entity.getPersistentData().m_128459_("AttackChanneling") > 37 && entity.getPersistentData().m_128459_("AttackChanneling") < 45) {
			// hit everything on expanding rings around the golem
			for (int index0 = 0; index0 < (int) (MaxRange); index0++) {
				// Ring n has radius 2+n and 10+2n points, so ring 0 places 10 points 36 degrees
				// apart at radius 2 and ring 4 places 18 points 20 degrees apart at radius 6.
				for (int index1 = 0; index1 < (int) (Sections); index1++) {
					{
						final Vec3 _center = new Vec3((x + Math.cos((Math.PI * 2 / Sections) * Loop) * Radius), (y + 1.35), (z + Math.sin((Math.PI * 2 / Sections) * Loop) * Radius));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.375), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (!(entity == entityiterator)) {
								// Damage is 1.5 times the attacker's PhysicalAttack, and the
								// target's ice_damage value is overwritten, not added to, with 1.5
								// times IceAttack.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) ((entity.getPersistentData().m_128459_("PhysicalAttack")) * 1.50));
								entityiterator.getPersistentData().m_128347_("ice_damage", ((entity.getPersistentData().m_128459_("IceAttack")) * 1.50));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 4));
							}
						}
					}
					Loop = Loop + 1;
				}
				// Loop restarts at 0 so that every ring begins its sweep at angle 0 and covers a
				// full circle.
				Loop = 0;
				Radius = Radius + 1;
				Sections = Sections + 2;
			}
		}

		if (entity.getPersistentData().m_128459_("AttackChanneling") == 100) {
			entity.getPersistentData().m_128347_("AttackChanneling", 0);
			entity.getPersistentData().m_128379_("AttackSet", false);
			IceGolemDistanceCheckerProcedure.execute(world, x, y, z, entity);
			IceGolemStateChangerProcedure.execute(entity);
		}

		if (entity.getPersistentData().m_128459_("AttackChanneling") == 47) {
			entity.getPersistentData().m_128347_("ice_defence", 7);
			entity.getPersistentData().m_128347_("earth_defence", 6);
			entity.getPersistentData().m_128347_("water_defence", 4);
			entity.getPersistentData().m_128347_("electrical_defence", 2);
			entity.getPersistentData().m_128347_("fire_defence", 1);
		}
	}
}
