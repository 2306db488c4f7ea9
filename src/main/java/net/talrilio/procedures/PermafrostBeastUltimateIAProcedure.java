/*
 * Drives the Permafrost Beast's later phase from its persistent data. While UltimateSpawn is above
 * 0, each call raises one LivingEntity value by a hundredth of another and counts down. The call
 * that reaches 0 applies a movement speed command and elemental defence values. The State string
 * then selects the dash, the state changer after 60 IA in Idle, or a one-time attack at IA 1
 * followed by a new state at IA 80.
 */
package net.talrilio.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class PermafrostBeastUltimateIAProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("UltimateSpawn") > 0) {
			// Adds a hundredth of the second value to the first; inside this instanceof both -1
			// fallbacks are unreachable, so a second value of 300 adds 3 per call.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 100f)));
			entity.getPersistentData().m_128347_("UltimateSpawn", (entity.getPersistentData().m_128459_("UltimateSpawn") - 1));
			if (entity.getPersistentData().m_128459_("UltimateSpawn") == 0) {
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
								_ent.m_9236_().m_7654_(), _ent), ("attribute @s minecraft:generic.movement_speed base set 0.4"));
				}
				entity.getPersistentData().m_128347_("ice_defence", 12);
				entity.getPersistentData().m_128347_("water_defence", 9);
				entity.getPersistentData().m_128347_("earth_defence", 6);
				entity.getPersistentData().m_128347_("electrical_defence", 5);
				entity.getPersistentData().m_128347_("fire_defence", 3);
			}
		}
		// Transforming and UltimateDash share the dash procedure, which runs on every call in
		// those states.
		if ((entity.getPersistentData().m_128461_("State")).equals("Transforming") || (entity.getPersistentData().m_128461_("State")).equals("UltimateDash")) {
			PermafrostUltimateDashProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getPersistentData().m_128461_("State")).equals("Idle")) {
			if (entity.getPersistentData().m_128459_("IA") >= 60) {
				PermafrostBeastStateChangerProcedure.execute(entity);
			}
		}
		if ((entity.getPersistentData().m_128461_("State")).equals("UltimateAttack")) {
			if (entity.getPersistentData().m_128459_("IA") == 1) {
				PermafrostUltimateAttackProcedure.execute(world, x, y, z, entity);
			}
			// The state changer zeroes IA, so the later checks in this call see IA 0 and fire
			// nothing.
			if (entity.getPersistentData().m_128459_("IA") == 80) {
				PermafrostBeastStateChangerProcedure.execute(entity);
			}
		}
		if ((entity.getPersistentData().m_128461_("State")).equals("ExtendedUltimate")) {
			if (entity.getPersistentData().m_128459_("IA") == 1) {
				PermafrostBeastExtendedUltimateProcedure.execute(world, x, y, z, entity);
			}
			if (entity.getPersistentData().m_128459_("IA") == 80) {
				PermafrostBeastStateChangerProcedure.execute(entity);
			}
		}
	}
}
