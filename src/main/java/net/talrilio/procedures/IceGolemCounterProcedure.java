/*
 * Runs a counter attack keyed on the persistent "AttackChanneling" count, which rises by one per
 * call. The first call starts the "counter" animation, applies f_19606_ and raises the defences.
 * Calls 58 to 62 strike rings around x,z, and call 67 lowers the defences to a middle set. At 110
 * the count resets, "IA" becomes -25 and "AttackSet" is cleared, then the distance checker and the
 * state changer run in that order.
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

public class IceGolemCounterProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double range = 0;
		double Radius = 0;
		double Sections = 0;
		double Loop = 0;
		double MaxRange = 0;
		Radius = 2;
		MaxRange = 6;
		Loop = 0;
		Sections = 10;
		if (entity.getPersistentData().m_128459_("AttackChanneling") == 0) {
			if (entity instanceof IceGolemEntity _datEntSetS)
				_datEntSetS.setAnimation("counter");
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 3));
			entity.getPersistentData().m_128347_("ice_defence", 22);
			entity.getPersistentData().m_128347_("water_defence", 20);
			entity.getPersistentData().m_128347_("earth_defence", 12);
			entity.getPersistentData().m_128347_("electrical_defence", 7);
			entity.getPersistentData().m_128347_("fire_defence", 5);
		}
		entity.getPersistentData().m_128347_("AttackChanneling", (entity.getPersistentData().m_128459_("AttackChanneling") + 1));
		// Five calls hit. Each one walks six rings of radius 2 to 7, with 10, 12 up to 20 points
		// each, 90 in all.
		if (entity.getPersistentData().m_128459_("AttackChanneling") > 57 && entity.getPersistentData().m_128459_("AttackChanneling") < 63) {
			for (int index0 = 0; index0 < (int) (MaxRange); index0++) {
				for (int index1 = 0; index1 < (int) (Sections); index1++) {
					{
						// The angle step is 2π / Sections, so Loop 0 to Sections-1 spans a full
						// circle. Points sit at y + 1.35 with a box half-width of 3/8.
						final Vec3 _center = new Vec3(x + Math.cos(6.283185307179586 / Sections * Loop) * Radius, y + 1.35, z + Math.sin(6.283185307179586 / Sections * Loop) * Radius);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3 / 8d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (!(entity == entityiterator)) {
								// Damage is 1.5 times the caster's "PhysicalAttack". "ice_damage"
								// is overwritten, and f_19597_ is applied for 60 at amplifier 4.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), (float) (entity.getPersistentData().m_128459_("PhysicalAttack") * 1.5));
								entityiterator.getPersistentData().m_128347_("ice_damage", entity.getPersistentData().m_128459_("IceAttack") * 1.5);
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 4));
							}
						}
					}
					Loop = Loop + 1;
				}
				// Loop restarts for each ring. Radius and Sections keep growing, but they are
				// reset at the top of every call, so each hitting call starts again at radius 2
				// with 10 points.
				Loop = 0;
				Radius = Radius + 1;
				Sections = Sections + 2;
			}
		}
		if (entity.getPersistentData().m_128459_("AttackChanneling") == 110) {
			// The counters are reset before the two calls, so both run with AttackChanneling 0 and
			// IA -25 already stored.
			entity.getPersistentData().m_128347_("AttackChanneling", 0);
			entity.getPersistentData().m_128347_("IA", -25);
			entity.getPersistentData().m_128379_("AttackSet", false);
			IceGolemDistanceCheckerProcedure.execute(world, x, y, z, entity);
			IceGolemStateChangerProcedure.execute(entity);
		}
		if (entity.getPersistentData().m_128459_("AttackChanneling") == 67) {
			// From call 67 on, these middle defences stay until other code writes them.
			entity.getPersistentData().m_128347_("ice_defence", 15);
			entity.getPersistentData().m_128347_("earth_defence", 12);
			entity.getPersistentData().m_128347_("water_defence", 8);
			entity.getPersistentData().m_128347_("electrical_defence", 6);
			entity.getPersistentData().m_128347_("fire_defence", 3);
		}
	}
}
