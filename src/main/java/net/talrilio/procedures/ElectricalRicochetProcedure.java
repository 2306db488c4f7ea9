/*
 * Passes electrical damage from one entity to the nearest eligible living entity within a radius
 * that grows with the source's electrical_damage, then draws a line of particles between them. The
 * target receives 70% of the source's damage and the same electrical_cooldown_base, so each hop in
 * a chain weakens the damage by a factor of 0.7.
 */
package net.talrilio.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.talrilio.init.TfdModParticleTypes;

public class ElectricalRicochetProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity TargetCreature = null;
		double Grow = 0;
		double TargetX = 0;
		double TargetY = 0;
		double TargetZ = 0;
		double visualvalue = 0;
		visualvalue = entity.getPersistentData().m_128459_("electrical_damage");
		{
			Vec3 _center = new Vec3(x, y, z);
			// The search box grows by (1 + damage * 1.5) / 2 on every side and the results are
			// sorted by squared distance, so damage 4 searches 3.5 blocks around the point and the
			// closest match wins.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((1 + visualvalue * 1.5) / 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Once a target is set the loop breaks, so the first sorted entry that passes
				// every check is the one chosen.
				if (TargetCreature == null) {
					if (!(entityiterator == entity)) {
						if (entityiterator instanceof LivingEntity) {
							// Entities with electrical_cooldown of 1 or more are skipped.
							if (entityiterator.getPersistentData().m_128459_("electrical_cooldown") < 1) {
								// A player source may chain to anyone, because players and
								// player-owned pets pass this test and everything else passes the
								// next one; a non-player source may only hit entities that are
								// neither players nor owned by a player.
								if (entity instanceof Player && (entityiterator instanceof Player || (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null) instanceof Player)) {
									TargetCreature = entityiterator;
								} else if (!(entityiterator instanceof Player || (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null) instanceof Player)) {
									TargetCreature = entityiterator;
								}
							}
						}
					}
				} else {
					break;
				}
			}
		}
		if (TargetCreature != null) {
			TargetCreature.getPersistentData().m_128347_("electrical_damage", (entity.getPersistentData().m_128459_("electrical_damage") * 0.7));
			TargetCreature.getPersistentData().m_128347_("electrical_cooldown_base", entity.getPersistentData().m_128459_("electrical_cooldown_base"));
			Grow = 1;
			TargetX = TargetCreature.m_20185_() - entity.m_20185_();
			// The vertical offset runs from the source's mid-height to the target's mid-height.
			TargetY = TargetCreature.m_20186_() - entity.m_20186_() + TargetCreature.m_20206_() * 0.5 - entity.m_20206_() * 0.5;
			TargetZ = TargetCreature.m_20189_() - entity.m_20189_();
			// visualvalue * 5 bursts are placed as Grow falls from 1 by 1 / (visualvalue * 5) each
			// step, so damage 4 gives 20 points stepping from the target back toward the source.
			for (int index0 = 0; index0 < (int) (visualvalue * 5); index0++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ELECTRIC_FIELDS_PARTICLE.get()), (entity.m_20185_() + TargetX * Grow), (entity.m_20186_() + entity.m_20206_() * 0.5 + TargetY * Grow), (entity.m_20189_() + TargetZ * Grow),
							(int) Math.ceil(visualvalue * 0.125), (0.025 * visualvalue * 0.45), (0.025 * visualvalue * 0.45), (0.025 * visualvalue * 0.45), 0);
				Grow = Grow - 1 / (visualvalue * 5);
			}
		}
	}
}
