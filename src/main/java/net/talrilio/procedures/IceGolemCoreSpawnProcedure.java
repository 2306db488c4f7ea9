/*
 * Writes five elemental defence values to persistent data, with fire negative. Then, as the
 * entity, it runs four "attribute @s ... base set" commands that set attack speed, follow range,
 * flying speed and movement speed.
 */
package net.talrilio.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class IceGolemCoreSpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("ice_defence", 7);
		entity.getPersistentData().m_128347_("earth_defence", 6);
		entity.getPersistentData().m_128347_("water_defence", 5);
		entity.getPersistentData().m_128347_("electrical_defence", 1);
		entity.getPersistentData().m_128347_("fire_defence", -2);
		{
			Entity _ent = entity;
			// Each command needs m_5776_ false and m_20194_ non-null. When either check fails, the
			// defences are still written, but no attribute changes.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				// The source sits at the entity's position and rotation, with permission level 4
				// and the entity attached, so @s selects it.
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _res ? _res : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"attribute @s minecraft:generic.attack_speed base set 2.5");
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _res ? _res : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"attribute @s minecraft:generic.follow_range base set 75");
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _res ? _res : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"attribute @s minecraft:generic.flying_speed base set 0.5");
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _res ? _res : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"attribute @s minecraft:generic.movement_speed base set 0.5");
			}
		}
	}
}
