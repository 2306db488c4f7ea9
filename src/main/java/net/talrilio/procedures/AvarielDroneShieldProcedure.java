/*
 * Draws a rotating particle shield around an entity, scaled by the number of AvarielDroneEntity
 * instances within 75 blocks, and heals the entity once per drone found. The persistent "baseLoop"
 * value rises by 0.075 each call, which turns the rings. Drones are counted first. Then one ring
 * is stacked per drone, and each ring has one more point than the drone count.
 */
package net.talrilio.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.talrilio.entity.AvarielDroneEntity;
import net.talrilio.init.TfdModParticleTypes;

public class AvarielDroneShieldProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Radius = 0;
		double Sections = 0;
		double Loop = 0;
		double Height = 0;
		double Amount = 0;
		double MaxHeight = 0;
		entity.getPersistentData().m_128347_("baseLoop", (entity.getPersistentData().m_128459_("baseLoop") + 0.075));
		{
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(75.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			// each nearby drone heals the entity a little and enlarges the shield
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof AvarielDroneEntity) {
					Amount = Amount + 1;
					// The heal grows with the running count: the nth drone adds max health times
					// 0.00005 + 0.000025n. With two drones, that is 0.000075 and then 0.0001 of
					// max health.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * (0.00005 + 0.000025 * Amount))));
				}
			}
		}
		// With 3 drones: 4 points per ring, radius 0.875 and MaxHeight 0.5. That gives rings at
		// y+0.5, y+0.75 and y+1. With no drones, no rings are drawn.
		Sections = 1 + Amount * 1;
		Radius = 0.5 + Amount * 0.125;
		MaxHeight = Amount * 0.25 - 0.25;
		Height = MaxHeight * -1;
		for (int index0 = 0; index0 < (int) Amount; index0++) {
			Loop = 0;
			for (int index1 = 0; index1 < (int) Sections; index1++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ICYLLIUM_DUST.get()),
							x + Math.cos(6.283185307179586 / Sections * (entity.getPersistentData().m_128459_("baseLoop") + Loop)) * Radius, y + 1 + Height,
							z + Math.sin(6.283185307179586 / Sections * (entity.getPersistentData().m_128459_("baseLoop") + Loop)) * Radius, 1, 0, 0, 0, 0);
				Loop = Loop + 1;
			}
			Height = Height + 0.25;
		}
	}
}
